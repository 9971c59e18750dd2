/*
 * Holds the module and two providers, and builds a new FetchUIDevicesUseCase on each get() by
 * resolving both dependencies and passing them to the module. The single-device use case it
 * receives is itself built from device state, temperature warning and seat time.
 */
package com.drararo.helios.app;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.FetchUIDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FetchUIDevicesUseCase from the device repository and the single-device UI use case.
 */
public final class AppModule_ProvidesFetchUIDevicesUseCaseFactory implements Factory<FetchUIDevicesUseCase> {
  private final AppModule module;

  private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

  /**
   * Resolving this provider runs the whole FetchUIDeviceUseCase chain of use cases beneath it.
   */
  private final Provider<FetchUIDeviceUseCase> fetchUIDeviceUseCaseProvider;

  public AppModule_ProvidesFetchUIDevicesUseCaseFactory(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchUIDeviceUseCase> fetchUIDeviceUseCaseProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.fetchUIDeviceUseCaseProvider = fetchUIDeviceUseCaseProvider;
  }

  @Override
  public FetchUIDevicesUseCase get() {
    // The repository is resolved before the single-device use case, because Java evaluates
    // arguments left to right.
    return providesFetchUIDevicesUseCase(module, deviceRepositoryProvider.get(), fetchUIDeviceUseCaseProvider.get());
  }

  public static AppModule_ProvidesFetchUIDevicesUseCaseFactory create(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<FetchUIDeviceUseCase> fetchUIDeviceUseCaseProvider) {
    return new AppModule_ProvidesFetchUIDevicesUseCaseFactory(module, deviceRepositoryProvider, fetchUIDeviceUseCaseProvider);
  }

  public static FetchUIDevicesUseCase providesFetchUIDevicesUseCase(AppModule module,
      DrararoDeviceRepository repository, FetchUIDeviceUseCase fetchUIDeviceUseCase) {
    // The parameters keep the module method's order, repository then single-device use case. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFetchUIDevicesUseCase(repository, fetchUIDeviceUseCase));
  }
}
