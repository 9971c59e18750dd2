/*
 * Supplies BluetoothStateUseCase by taking the app's redux store, typed over AppState and
 * DrararoAction, from a provider and passing it to BondModule.provideBluetoothUseCase. Each get()
 * resolves the store again and builds a new use case through the module unless the caller caches
 * the factory.
 */
package com.drararo.helios.feature.bond;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideBluetoothUseCaseFactory implements Factory<BluetoothStateUseCase> {
  private final BondModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public BondModule_ProvideBluetoothUseCaseFactory(BondModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public BluetoothStateUseCase get() {
    return provideBluetoothUseCase(module, appStoreProvider.get());
  }

  public static BondModule_ProvideBluetoothUseCaseFactory create(BondModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new BondModule_ProvideBluetoothUseCaseFactory(module, appStoreProvider);
  }

  public static BluetoothStateUseCase provideBluetoothUseCase(BondModule module,
      Store<AppState, DrararoAction> appStore) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a
    // missing use case.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothUseCase(appStore));
  }
}
