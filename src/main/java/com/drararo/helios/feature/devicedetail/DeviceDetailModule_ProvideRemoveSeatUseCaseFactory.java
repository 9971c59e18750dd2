/*
 * Wraps DeviceDetailModule.provideRemoveSeatUseCase as a Factory. get() reads the Beckon client,
 * then the repository, from their providers and asks the module for a new use case each time.
 * Caching, if any, is applied by whoever wraps this factory.
 */
package com.drararo.helios.feature.devicedetail;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.RemoveSeatUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDetailModule_ProvideRemoveSeatUseCaseFactory implements Factory<RemoveSeatUseCase> {
   private final DeviceDetailModule module;
   private final Provider<BeckonClient> beckonClientProvider;
   private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

   public DeviceDetailModule_ProvideRemoveSeatUseCaseFactory(DeviceDetailModule module, Provider<BeckonClient> beckonClientProvider, Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
      this.module = module;
      this.beckonClientProvider = beckonClientProvider;
      this.deviceRepositoryProvider = deviceRepositoryProvider;
   }

   @Override
   public RemoveSeatUseCase get() {
      // Both providers are read on every call, so with uncached providers each new use case
      // receives whatever the parent currently returns.
      return provideRemoveSeatUseCase(this.module, this.beckonClientProvider.get(), this.deviceRepositoryProvider.get());
   }

   public static DeviceDetailModule_ProvideRemoveSeatUseCaseFactory create(DeviceDetailModule module, Provider<BeckonClient> beckonClientProvider, Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
      return new DeviceDetailModule_ProvideRemoveSeatUseCaseFactory(module, beckonClientProvider, deviceRepositoryProvider);
   }

   /**
    * Static entry for callers holding actual values. A null from the module throws
    * NullPointerException here.
    */
   public static RemoveSeatUseCase provideRemoveSeatUseCase(DeviceDetailModule module, BeckonClient client, DrararoDeviceRepository repository) {
      return Preconditions.checkNotNullFromProvides(module.provideRemoveSeatUseCase(client, repository));
   }
}
