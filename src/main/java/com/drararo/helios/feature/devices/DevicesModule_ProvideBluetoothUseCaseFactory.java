/*
 * Supplies a BluetoothStateUseCase by reading the app store from its provider and passing it to
 * DevicesModule.provideBluetoothUseCase. Each get() reads the store again and calls the module
 * again; the component's DoubleCheck wrapper keeps a single result.
 */
package com.drararo.helios.feature.devices;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideBluetoothUseCaseFactory implements Factory<BluetoothStateUseCase> {
  private final DevicesModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public DevicesModule_ProvideBluetoothUseCaseFactory(DevicesModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public BluetoothStateUseCase get() {
    return provideBluetoothUseCase(module, appStoreProvider.get());
  }

  public static DevicesModule_ProvideBluetoothUseCaseFactory create(DevicesModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new DevicesModule_ProvideBluetoothUseCaseFactory(module, appStoreProvider);
  }

  public static BluetoothStateUseCase provideBluetoothUseCase(DevicesModule instance,
      Store<AppState, DrararoAction> appStore) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothUseCase(appStore));
  }
}
