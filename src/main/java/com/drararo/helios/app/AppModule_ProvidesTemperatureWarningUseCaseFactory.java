/*
 * Builds a TemperatureWarningUseCase from a FetchDeviceStateUseCase taken from its provider. It
 * has the same shape as the seat-time factory, and both of these use cases feed the single-device
 * UI use case and the notification controller.
 */
package com.drararo.helios.app;

import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTemperatureWarningUseCaseFactory implements Factory<TemperatureWarningUseCase> {
  private final AppModule module;

  private final Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider;

  public AppModule_ProvidesTemperatureWarningUseCaseFactory(AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider) {
    this.module = module;
    this.fetchDeviceStateUseCaseProvider = fetchDeviceStateUseCaseProvider;
  }

  @Override
  public TemperatureWarningUseCase get() {
    // The device-state provider is asked again on each get(), so whether instances are shared with
    // the seat-time use case depends on that provider's scope.
    return providesTemperatureWarningUseCase(module, fetchDeviceStateUseCaseProvider.get());
  }

  public static AppModule_ProvidesTemperatureWarningUseCaseFactory create(AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider) {
    // The module and provider are only stored here; resolution waits for get().
    return new AppModule_ProvidesTemperatureWarningUseCaseFactory(module, fetchDeviceStateUseCaseProvider);
  }

  public static TemperatureWarningUseCase providesTemperatureWarningUseCase(AppModule module,
      FetchDeviceStateUseCase fetchDeviceStateUseCase) {
    // A null from providesTemperatureWarningUseCase throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesTemperatureWarningUseCase(fetchDeviceStateUseCase));
  }
}
