/*
 * Builds a FetchDeviceStateUseCase from a BeckonClient taken from its provider, passing it to the
 * held AppModule. Other factories here, such as those for seat time, temperature warning and the
 * notification controller, take this binding as an input.
 */
package com.drararo.helios.app;

import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFetchDeviceStateUseCaseFactory implements Factory<FetchDeviceStateUseCase> {
  private final AppModule module;

  private final Provider<BeckonClient> beckonClientProvider;

  public AppModule_ProvidesFetchDeviceStateUseCaseFactory(AppModule module,
      Provider<BeckonClient> beckonClientProvider) {
    this.module = module;
    this.beckonClientProvider = beckonClientProvider;
  }

  @Override
  public FetchDeviceStateUseCase get() {
    // The BeckonClient is fetched from its provider on every call, before the module method runs.
    return providesFetchDeviceStateUseCase(module, beckonClientProvider.get());
  }

  public static AppModule_ProvidesFetchDeviceStateUseCaseFactory create(AppModule module,
      Provider<BeckonClient> beckonClientProvider) {
    return new AppModule_ProvidesFetchDeviceStateUseCaseFactory(module, beckonClientProvider);
  }

  public static FetchDeviceStateUseCase providesFetchDeviceStateUseCase(AppModule module,
      BeckonClient client) {
    // A null from the module method throws a NullPointerException before the graph can use it.
    return Preconditions.checkNotNullFromProvides(module.providesFetchDeviceStateUseCase(client));
  }
}
