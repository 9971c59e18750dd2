package com.drararo.helios.app;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.FetchUIDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FetchUIDevicesUseCase from the device repository and the single-device UI use case. The
 * field fetchDeviceUseCaseProvider holds FetchUIDeviceUseCase, not FetchDeviceUseCase.
 */
public final class AppModule_ProvidesFetchUIDevicesUseCaseFactory implements Factory<FetchUIDevicesUseCase> {
  private final AppModule module;

  private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

  private final Provider<FetchUIDeviceUseCase> fetchDeviceUseCaseProvider;

  public AppModule_ProvidesFetchUIDevicesUseCaseFactory(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchUIDeviceUseCase> fetchDeviceUseCaseProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.fetchDeviceUseCaseProvider = fetchDeviceUseCaseProvider;
  }

  @Override
  public FetchUIDevicesUseCase get() {
    // The repository is obtained before the UI use case, and each get() requests both again.
    return providesFetchUIDevicesUseCase(module, deviceRepositoryProvider.get(), fetchDeviceUseCaseProvider.get());
  }

  public static AppModule_ProvidesFetchUIDevicesUseCaseFactory create(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchUIDeviceUseCase> fetchDeviceUseCaseProvider) {
    return new AppModule_ProvidesFetchUIDevicesUseCaseFactory(module, deviceRepositoryProvider, fetchDeviceUseCaseProvider);
  }

  public static FetchUIDevicesUseCase providesFetchUIDevicesUseCase(AppModule module,
      DrararoDeviceRepository repository, FetchUIDeviceUseCase fuiduc) {
    return Preconditions.checkNotNullFromProvides(module.providesFetchUIDevicesUseCase(repository, fuiduc));
  }
}
