/*
 * Builds the DevicesNotificationController, the widest binding among these factories. It takes the
 * device repository, the device-state, temperature-warning, seat-time and multi-device UI use
 * cases, and the RxSchedulers. get() resolves all six providers in parameter order and passes them
 * to the module's providesNotificationController through the static helper. Several inputs
 * themselves depend on FetchDeviceStateUseCase, so one build can reach that binding more than
 * once, and the result depends on how the providers are scoped.
 */
package com.drararo.helios.app;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.SeatTimeUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationControllerFactory implements Factory<DevicesNotificationController> {
  private final AppModule module;

  private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

  private final Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider;

  private final Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider;

  private final Provider<SeatTimeUseCase> seatTimeUseCaseProvider;

  private final Provider<FetchUIDevicesUseCase> fetchUIDevicesUseCaseProvider;

  /**
   * This is the only dependency that is not a repository or use case; it comes from the module's
   * own providesRxSchedulers binding.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public AppModule_ProvidesNotificationControllerFactory(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider,
      Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider,
      Provider<SeatTimeUseCase> seatTimeUseCaseProvider,
      Provider<FetchUIDevicesUseCase> fetchUIDevicesUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.fetchDeviceStateUseCaseProvider = fetchDeviceStateUseCaseProvider;
    this.temperatureWarningUseCaseProvider = temperatureWarningUseCaseProvider;
    this.seatTimeUseCaseProvider = seatTimeUseCaseProvider;
    this.fetchUIDevicesUseCaseProvider = fetchUIDevicesUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DevicesNotificationController get() {
    // All six providers are asked in order, repository first and schedulers last, before the
    // module method runs. If any of them throws, no controller is built.
    return providesNotificationController(module, deviceRepositoryProvider.get(), fetchDeviceStateUseCaseProvider.get(), temperatureWarningUseCaseProvider.get(), seatTimeUseCaseProvider.get(), fetchUIDevicesUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static AppModule_ProvidesNotificationControllerFactory create(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider,
      Provider<TemperatureWarningUseCase> temperatureWarningUseCaseProvider,
      Provider<SeatTimeUseCase> seatTimeUseCaseProvider,
      Provider<FetchUIDevicesUseCase> fetchUIDevicesUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new AppModule_ProvidesNotificationControllerFactory(module, deviceRepositoryProvider, fetchDeviceStateUseCaseProvider, temperatureWarningUseCaseProvider, seatTimeUseCaseProvider, fetchUIDevicesUseCaseProvider, rxSchedulersProvider);
  }

  public static DevicesNotificationController providesNotificationController(AppModule module,
      DrararoDeviceRepository repository, FetchDeviceStateUseCase fetchDeviceStateUseCase, TemperatureWarningUseCase temperatureWarningUseCase,
      SeatTimeUseCase seatTimeUseCase, FetchUIDevicesUseCase fetchUIDevicesUseCase, RxSchedulers schedulers) {
    // The argument order must match the module method's signature. A null result throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationController(repository, fetchDeviceStateUseCase, temperatureWarningUseCase, seatTimeUseCase, fetchUIDevicesUseCase, schedulers));
  }
}
