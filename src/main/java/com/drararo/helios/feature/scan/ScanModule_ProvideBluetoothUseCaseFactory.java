/*
 * Turns ScanModule.provideBluetoothUseCase into a Factory fed by a store provider. Each get()
 * fetches the Store<AppState, DrararoAction> from that provider and hands it to the module,
 * throwing NullPointerException if the module returns null. create() builds the instance the scan
 * component wraps in DoubleCheck, so the module method runs at most once per component there. The
 * static provideBluetoothUseCase() performs the same checked call when a store is already at hand.
 */
package com.drararo.helios.feature.scan;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideBluetoothUseCaseFactory implements Factory<BluetoothStateUseCase> {
  private final ScanModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public ScanModule_ProvideBluetoothUseCaseFactory(ScanModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public BluetoothStateUseCase get() {
    // Without an outer cache, every call here would run the module again and could yield a new use
    // case each time.
    return provideBluetoothUseCase(module, appStoreProvider.get());
  }

  public static ScanModule_ProvideBluetoothUseCaseFactory create(ScanModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new ScanModule_ProvideBluetoothUseCaseFactory(module, appStoreProvider);
  }

  public static BluetoothStateUseCase provideBluetoothUseCase(ScanModule module,
      Store<AppState, DrararoAction> appStore) {
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothUseCase(appStore));
  }
}
