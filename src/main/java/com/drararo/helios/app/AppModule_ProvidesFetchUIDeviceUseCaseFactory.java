/*
 * Builds a FetchUIDeviceUseCase by combining three other use cases: device state, temperature
 * warning and seat time. get() pulls each from its provider and passes all three to the module's
 * providesFetchUIDeviceUseCase. The temperature-warning and seat-time factories here each take a
 * FetchDeviceStateUseCase themselves, so one get() can ask for device state several times, once
 * directly and once through each of those providers.
 */
package com.drararo.helios.app;

import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchUIDeviceUseCase;
import com.drararo.helios.domain.SeatTimeUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFetchUIDeviceUseCaseFactory implements Factory<FetchUIDeviceUseCase> {
  private final AppModule module;

  /**
   * Also reaches the module indirectly, through the temperature-warning and seat-time bindings,
   * which each depend on it.
   */
  private final Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider;

  private final Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider;

  private final Provider<SeatTimeUseCase> seatTimeUseCaseProvider;

  public AppModule_ProvidesFetchUIDeviceUseCaseFactory(AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider,
      Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider,
      Provider<SeatTimeUseCase> seatTimeUseCaseProvider) {
    this.module = module;
    this.fetchDeviceStateUseCaseProvider = fetchDeviceStateUseCaseProvider;
    this.temperatureWarningUseCaseProvider = temperatureWarningUseCaseProvider;
    this.seatTimeUseCaseProvider = seatTimeUseCaseProvider;
  }

  @Override
  public FetchUIDeviceUseCase get() {
    // The arguments are resolved left to right: device state, then temperature warning, then seat
    // time. A provider that throws stops the build before the module method is called.
    return providesFetchUIDeviceUseCase(module, fetchDeviceStateUseCaseProvider.get(), temperatureWarningUseCaseProvider.get(), seatTimeUseCaseProvider.get());
  }

  public static AppModule_ProvidesFetchUIDeviceUseCaseFactory create(AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider,
      Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider,
      Provider<SeatTimeUseCase> seatTimeUseCaseProvider) {
    return new AppModule_ProvidesFetchUIDeviceUseCaseFactory(module, fetchDeviceStateUseCaseProvider, temperatureWarningUseCaseProvider, seatTimeUseCaseProvider);
  }

  public static FetchUIDeviceUseCase providesFetchUIDeviceUseCase(AppModule module,
      FetchDeviceStateUseCase fetchDeviceStateUseCase, TemperatureWarningUseCase temperatureWarningUseCase, SeatTimeUseCase seatTimeUseCase) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesFetchUIDeviceUseCase(fetchDeviceStateUseCase, temperatureWarningUseCase, seatTimeUseCase));
  }
}
