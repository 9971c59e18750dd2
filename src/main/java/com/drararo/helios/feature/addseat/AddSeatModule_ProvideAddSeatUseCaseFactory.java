/*
 * Supplies the add-seat use case by taking a BeckonClient and a DrararoDeviceRepository from their
 * providers and handing them to AddSeatModule.provideAddSeatUseCase. Callers can keep an instance
 * as a Provider, built through create, or call the static provideAddSeatUseCase directly when they
 * already hold both arguments.
 */
package com.drararo.helios.feature.addseat;

import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.AddSeatUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSeatModule_ProvideAddSeatUseCaseFactory implements Factory<AddSeatUseCase> {
  private final AddSeatModule module;

  private final Provider<BeckonClient> beckonClientProvider;

  private final Provider<DrararoDeviceRepository> deviceRepositoryProvider;

  public AddSeatModule_ProvideAddSeatUseCaseFactory(AddSeatModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.beckonClientProvider = beckonClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public AddSeatUseCase get() {
    // Each call asks both providers again and builds through the module again, so any caching
    // depends on whatever wraps this factory.
    return provideAddSeatUseCase(module, beckonClientProvider.get(), deviceRepositoryProvider.get());
  }

  public static AddSeatModule_ProvideAddSeatUseCaseFactory create(AddSeatModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<DrararoDeviceRepository> deviceRepositoryProvider) {
    return new AddSeatModule_ProvideAddSeatUseCaseFactory(module, beckonClientProvider, deviceRepositoryProvider);
  }

  public static AddSeatUseCase provideAddSeatUseCase(AddSeatModule module,
      BeckonClient beckonClient, DrararoDeviceRepository drararoDeviceRepository) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideAddSeatUseCase(beckonClient, drararoDeviceRepository));
  }
}
