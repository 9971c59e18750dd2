/*
 * Builds a SeatTimeUseCase for Dagger by handing the module's provideSeatTimeUseCase a
 * FetchDeviceStateUseCase taken from its provider. get() resolves that dependency and then routes
 * through the static helper, which the graph can also call directly when it already holds an
 * instance.
 */
package com.drararo.helios.app;

import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.SeatTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeatTimeUseCaseFactory implements Factory<SeatTimeUseCase> {
  private final AppModule module;

  private final Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider;

  public AppModule_ProvideSeatTimeUseCaseFactory(
      AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider) {
    this.module = module;
    this.fetchDeviceStateUseCaseProvider = fetchDeviceStateUseCaseProvider;
  }

  @Override
  public SeatTimeUseCase get() {
    // The provider is asked again on each get(), so whether the same FetchDeviceStateUseCase comes
    // back depends on how that provider is scoped.
    return provideSeatTimeUseCase(module, fetchDeviceStateUseCaseProvider.get());
  }

  public static AppModule_ProvideSeatTimeUseCaseFactory create(
      AppModule module,
      Provider<FetchDeviceStateUseCase> fetchDeviceStateUseCaseProvider) {
    return new AppModule_ProvideSeatTimeUseCaseFactory(module, fetchDeviceStateUseCaseProvider);
  }

  public static SeatTimeUseCase provideSeatTimeUseCase(AppModule module,
      FetchDeviceStateUseCase fetchDeviceStateUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideSeatTimeUseCase(fetchDeviceStateUseCase));
  }
}
