/*
 * Supplies ScanConditionUseCase by feeding the Bluetooth state and location-permission state use
 * cases into BondModule.provideScanConditionUseCase. It is the joining point of the bond graph.
 * The two state use cases are each built from the redux store, and the result is consumed in turn
 * by the bond use case and bond presenter factories. Each get() resolves both inputs again, so
 * sharing depends on the providers supplied to create.
 */
package com.drararo.helios.feature.bond;

import com.drararo.helios.domain.BluetoothStateUseCase;
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideScanConditionUseCaseFactory implements Factory<ScanConditionUseCase> {
  private final BondModule module;

  private final Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider;

  private final Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider;

  public BondModule_ProvideScanConditionUseCaseFactory(BondModule module,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider) {
    this.module = module;
    this.bluetoothStateUseCaseProvider = bluetoothStateUseCaseProvider;
    this.locationPermissionStateUseCaseProvider = locationPermissionStateUseCaseProvider;
  }

  @Override
  public ScanConditionUseCase get() {
    // Bluetooth state is resolved before location permission, matching the parameter order of the
    // module method.
    return provideScanConditionUseCase(module, bluetoothStateUseCaseProvider.get(), locationPermissionStateUseCaseProvider.get());
  }

  public static BondModule_ProvideScanConditionUseCaseFactory create(BondModule module,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider) {
    return new BondModule_ProvideScanConditionUseCaseFactory(module, bluetoothStateUseCaseProvider, locationPermissionStateUseCaseProvider);
  }

  public static ScanConditionUseCase provideScanConditionUseCase(BondModule module,
      BluetoothStateUseCase bluetoothStateUseCase,
      LocationPermissionStateUseCase locationPermissionStateUseCase) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideScanConditionUseCase(bluetoothStateUseCase, locationPermissionStateUseCase));
  }
}
