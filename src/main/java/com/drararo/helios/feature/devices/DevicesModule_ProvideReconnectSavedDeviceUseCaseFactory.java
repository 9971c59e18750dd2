/*
 * Produces a ReconnectSavedDeviceUseCase by fetching a BeckonClient from its provider and handing
 * it to DevicesModule.provideReconnectSavedDeviceUseCase. Each get() fetches the client and calls
 * the module again, and the component caches the result through DoubleCheck.
 */
package com.drararo.helios.feature.devices;

import com.drararo.helios.domain.ReconnectSavedDeviceUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideReconnectSavedDeviceUseCaseFactory implements Factory<ReconnectSavedDeviceUseCase> {
  private final DevicesModule module;

  private final Provider<BeckonClient> beckonClientProvider;

  public DevicesModule_ProvideReconnectSavedDeviceUseCaseFactory(DevicesModule module,
      Provider<BeckonClient> beckonClientProvider) {
    this.module = module;
    this.beckonClientProvider = beckonClientProvider;
  }

  @Override
  public ReconnectSavedDeviceUseCase get() {
    return provideReconnectSavedDeviceUseCase(module, beckonClientProvider.get());
  }

  public static DevicesModule_ProvideReconnectSavedDeviceUseCaseFactory create(
      DevicesModule module, Provider<BeckonClient> beckonClientProvider) {
    return new DevicesModule_ProvideReconnectSavedDeviceUseCaseFactory(module, beckonClientProvider);
  }

  public static ReconnectSavedDeviceUseCase provideReconnectSavedDeviceUseCase(
      DevicesModule instance, BeckonClient beckonClient) {
    // A null from the module method becomes a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideReconnectSavedDeviceUseCase(beckonClient));
  }
}
