/*
 * Supplies a DfuUseCase built by DfuModule.provideDfuUseCase from a DFU client, a Beckon client
 * and the device repository. create() only stores the module and the three providers. Nothing is
 * resolved until get(), which pulls each dependency and calls the static provideDfuUseCase. This
 * factory keeps no result, so every get() calls the module again; caching comes only from the
 * DoubleCheck wrapper in the component.
 */
package com.drararo.helios.feature.dfu;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.DfuUseCase;
import com.drararo.helios.service.dfu.DfuClient;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DfuModule_ProvideDfuUseCaseFactory implements Factory<DfuUseCase> {
  private final DfuModule module;

  private final Provider<DfuClient> dfuClientProvider;

  private final Provider<BeckonClient> beckonClientProvider;

  private final Provider<DrararoDeviceRepository> drararoDeviceRepositoryProvider;

  public DfuModule_ProvideDfuUseCaseFactory(DfuModule module,
      Provider<DfuClient> dfuClientProvider, Provider<BeckonClient> beckonClientProvider,
      Provider<DrararoDeviceRepository> drararoDeviceRepositoryProvider) {
    this.module = module;
    this.dfuClientProvider = dfuClientProvider;
    this.beckonClientProvider = beckonClientProvider;
    this.drararoDeviceRepositoryProvider = drararoDeviceRepositoryProvider;
  }

  @Override
  public DfuUseCase get() {
    // Arguments are evaluated left to right: DfuClient first, then BeckonClient, then the
    // repository. If one of them throws, the later providers are not asked.
    return provideDfuUseCase(module, dfuClientProvider.get(), beckonClientProvider.get(), drararoDeviceRepositoryProvider.get());
  }

  public static DfuModule_ProvideDfuUseCaseFactory create(DfuModule module,
      Provider<DfuClient> dfuClientProvider, Provider<BeckonClient> beckonClientProvider,
      Provider<DrararoDeviceRepository> drararoDeviceRepositoryProvider) {
    return new DfuModule_ProvideDfuUseCaseFactory(module, dfuClientProvider, beckonClientProvider, drararoDeviceRepositoryProvider);
  }

  public static DfuUseCase provideDfuUseCase(DfuModule instance, DfuClient dfuClient,
      BeckonClient beckonClient, DrararoDeviceRepository deviceRepository) {
    // A null from the module raises NullPointerException here, so callers of get() never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideDfuUseCase(dfuClient, beckonClient, deviceRepository));
  }
}
