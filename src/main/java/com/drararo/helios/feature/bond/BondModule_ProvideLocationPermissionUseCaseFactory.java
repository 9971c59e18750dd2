/*
 * Supplies LocationPermissionStateUseCase from the app's redux store through
 * BondModule.provideLocationPermissionUseCase, mirroring the Bluetooth state factory in this
 * package but for the permission state. The store is read from its provider on each get(), and the
 * static method builds directly from a store already in hand.
 */
package com.drararo.helios.feature.bond;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideLocationPermissionUseCaseFactory implements Factory<LocationPermissionStateUseCase> {
  private final BondModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public BondModule_ProvideLocationPermissionUseCaseFactory(BondModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public LocationPermissionStateUseCase get() {
    return provideLocationPermissionUseCase(module, appStoreProvider.get());
  }

  public static BondModule_ProvideLocationPermissionUseCaseFactory create(BondModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new BondModule_ProvideLocationPermissionUseCaseFactory(module, appStoreProvider);
  }

  public static LocationPermissionStateUseCase provideLocationPermissionUseCase(BondModule module,
      Store<AppState, DrararoAction> appStore) {
    // Throws a NullPointerException if the module yields null, so the scan-condition factory that
    // consumes this use case never gets a missing value.
    return Preconditions.checkNotNullFromProvides(module.provideLocationPermissionUseCase(appStore));
  }
}
