/*
 * Wraps DeviceDetailModule.provideUpdateSeatUseCase as a Factory. On each get() it reads the
 * repository from its provider and asks the module for a use case, keeping no result of its own.
 */
package com.drararo.helios.feature.devicedetail;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.UpdateSeatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDetailModule_ProvideUpdateSeatUseCaseFactory implements Factory<UpdateSeatUseCase> {
   private final DeviceDetailModule module;
   private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

   public DeviceDetailModule_ProvideUpdateSeatUseCaseFactory(DeviceDetailModule module, Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
      this.module = module;
      this.deviceRepositoryProvider = deviceRepositoryProvider;
   }

   @Override
   public UpdateSeatUseCase get() {
      // The repository is requested anew on every call, so the result is only reused if the caller
      // caches this factory.
      return provideUpdateSeatUseCase(this.module, this.deviceRepositoryProvider.get());
   }

   public static DeviceDetailModule_ProvideUpdateSeatUseCaseFactory create(DeviceDetailModule module, Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
      return new DeviceDetailModule_ProvideUpdateSeatUseCaseFactory(module, deviceRepositoryProvider);
   }

   /**
    * A null from the module throws NullPointerException instead of being returned.
    */
   public static UpdateSeatUseCase provideUpdateSeatUseCase(DeviceDetailModule module, DrararoDeviceRepository repository) {
      return Preconditions.checkNotNullFromProvides(module.provideUpdateSeatUseCase(repository));
   }
}
