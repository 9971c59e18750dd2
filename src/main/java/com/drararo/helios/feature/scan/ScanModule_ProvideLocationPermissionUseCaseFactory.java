/*
 * Exposes ScanModule.provideLocationPermissionUseCase as a Factory keyed to the app store. get()
 * reads the store from its provider at call time, passes it to the module and null-checks the
 * returned use case. The scan component shares one store adapter between this factory and the
 * Bluetooth one, so both use cases observe the same parent store.
 */
package com.drararo.helios.feature.scan;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideLocationPermissionUseCaseFactory implements Factory<LocationPermissionStateUseCase> {
  private final ScanModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public ScanModule_ProvideLocationPermissionUseCaseFactory(ScanModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public LocationPermissionStateUseCase get() {
    // The store is fetched when get() runs, not when the factory is created, so a store the parent
    // replaces before first use is the one passed on.
    return provideLocationPermissionUseCase(module, appStoreProvider.get());
  }

  public static ScanModule_ProvideLocationPermissionUseCaseFactory create(ScanModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new ScanModule_ProvideLocationPermissionUseCaseFactory(module, appStoreProvider);
  }

  public static LocationPermissionStateUseCase provideLocationPermissionUseCase(ScanModule module,
      Store<AppState, DrararoAction> appStore) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationPermissionUseCase(appStore));
  }
}
