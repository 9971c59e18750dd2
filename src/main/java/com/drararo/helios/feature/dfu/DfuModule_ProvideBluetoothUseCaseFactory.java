/*
 * Supplies a BluetoothStateUseCase by reading the app store from its provider at each get() and
 * passing it to DfuModule.provideBluetoothUseCase. The factory keeps no result. DaggerDfuComponent
 * wraps it in DoubleCheck so that only one use case is made per component.
 */
package com.drararo.helios.feature.dfu;

import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.lenguyenthanh.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DfuModule_ProvideBluetoothUseCaseFactory implements Factory<BluetoothStateUseCase> {
  private final DfuModule module;

  private final Provider<Store<AppState, DrararoAction>> appStoreProvider;

  public DfuModule_ProvideBluetoothUseCaseFactory(DfuModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    this.module = module;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public BluetoothStateUseCase get() {
    // Resolves the store before calling the module, so an exception from the store provider means
    // the module method never runs.
    return provideBluetoothUseCase(module, appStoreProvider.get());
  }

  public static DfuModule_ProvideBluetoothUseCaseFactory create(DfuModule module,
      Provider<Store<AppState, DrararoAction>> appStoreProvider) {
    return new DfuModule_ProvideBluetoothUseCaseFactory(module, appStoreProvider);
  }

  public static BluetoothStateUseCase provideBluetoothUseCase(DfuModule instance,
      Store<AppState, DrararoAction> appStore) {
    // Throws NullPointerException if the module returns null, instead of passing null on to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothUseCase(appStore));
  }
}
