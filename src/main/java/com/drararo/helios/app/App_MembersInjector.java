/*
 * Fills the injectable fields of an App instance, its Initializer and its redux Store of AppState
 * and DrararoAction, from two providers. injectMembers resolves each provider and writes the
 * result straight into the field. Because it assigns directly, those fields on App must be
 * reachable from this package.
 */
package com.drararo.helios.app;

import com.drararo.helios.app.config.Initializer;
import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.lenguyenthanh.redux.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public App_MembersInjector(Provider<Initializer> initializerProvider,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.initializerProvider = initializerProvider;
    this.appStoreProvider = appStoreProvider;
  }

  public static MembersInjector<App> create(Provider<Initializer> initializerProvider,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new App_MembersInjector(initializerProvider, appStoreProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The initializer is resolved and set before the store is resolved. If the store provider
    // throws, the initializer has already been assigned.
    injectInitializer(instance, initializerProvider.get());
    injectAppStore(instance, appStoreProvider.get());
  }

  public static void injectInitializer(App instance, Initializer initializer) {
    // A plain field write with no null check, so whatever the provider returned is stored.
    instance.initializer = initializer;
  }

  public static void injectAppStore(App instance, Store<AppState, DrararoAction> appStore) {
    instance.appStore = appStore;
  }
}
