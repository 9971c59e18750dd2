/*
 * Combines the Bluetooth-state and location-permission use cases into a ScanConditionUseCase
 * through ScanModule.provideScanConditionUseCase. Each get() resolves both providers and passes
 * them to the module, then throws NullPointerException if the module returns null. In the scan
 * component both input providers are memoized, so repeated calls here receive the same two
 * use-case instances. The outer DoubleCheck also means this factory itself runs at most once per
 * component.
 */
package com.drararo.helios.feature.scan;

import com.drararo.helios.domain.BluetoothStateUseCase;
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideScanConditionUseCaseFactory implements Factory<ScanConditionUseCase> {
  private final ScanModule module;

  private final Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider;

  private final Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider;

  public ScanModule_ProvideScanConditionUseCaseFactory(ScanModule module,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider) {
    this.module = module;
    this.bluetoothStateUseCaseProvider = bluetoothStateUseCaseProvider;
    this.locationPermissionStateUseCaseProvider = locationPermissionStateUseCaseProvider;
  }

  @Override
  public ScanConditionUseCase get() {
    // The Bluetooth provider is resolved before the location-permission provider. On the first
    // call, that order decides which state use case the module builds first.
    return provideScanConditionUseCase(module, bluetoothStateUseCaseProvider.get(), locationPermissionStateUseCaseProvider.get());
  }

  public static ScanModule_ProvideScanConditionUseCaseFactory create(ScanModule module,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<LocationPermissionStateUseCase> locationPermissionStateUseCaseProvider) {
    return new ScanModule_ProvideScanConditionUseCaseFactory(module, bluetoothStateUseCaseProvider, locationPermissionStateUseCaseProvider);
  }

  public static ScanConditionUseCase provideScanConditionUseCase(ScanModule module,
      BluetoothStateUseCase bluetoothStateUseCase,
      LocationPermissionStateUseCase locationPermissionStateUseCase) {
    // The null check applies to the combined result only. Its two inputs were already checked by
    // their own factories when they were produced.
    return Preconditions.checkNotNullFromProvides(module.provideScanConditionUseCase(bluetoothStateUseCase, locationPermissionStateUseCase));
  }
}
