/*
 * Builds a FetchDeviceUseCase from two dependencies, the device repository and a BeckonClient.
 * get() fetches each from its provider and hands both to the module through the static helper.
 */
package com.drararo.helios.app;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFetchDeviceUseCaseFactory implements Factory<FetchDeviceUseCase> {
  private final AppModule module;

  private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

  private final Provider<BeckonClient> beckonClientProvider;

  public AppModule_ProvidesFetchDeviceUseCaseFactory(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<BeckonClient> beckonClientProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.beckonClientProvider = beckonClientProvider;
  }

  @Override
  public FetchDeviceUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // client provider; both are resolved again on every get().
    return providesFetchDeviceUseCase(module, deviceRepositoryProvider.get(), beckonClientProvider.get());
  }

  public static AppModule_ProvidesFetchDeviceUseCaseFactory create(AppModule module,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider,
      Provider<BeckonClient> beckonClientProvider) {
    // The module and both providers are stored unchanged and are first used when get() is called.
    return new AppModule_ProvidesFetchDeviceUseCaseFactory(module, deviceRepositoryProvider, beckonClientProvider);
  }

  public static FetchDeviceUseCase providesFetchDeviceUseCase(AppModule module,
      DrararoDeviceRepository repository, BeckonClient client) {
    // The parameters follow the module method's order, repository then client. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFetchDeviceUseCase(repository, client));
  }
}
