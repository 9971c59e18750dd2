/*
 * Supplies a ScanDeviceUseCase by passing a BeckonClient and a ScanConditionUseCase, taken from
 * their providers, to ScanModule.provideScanUseCase. Nothing is cached here, so each get() asks
 * both providers again and calls the module again.
 */
package com.drararo.helios.feature.scan;

import com.drararo.helios.domain.ScanConditionUseCase;
import com.drararo.helios.domain.ScanDeviceUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideScanUseCaseFactory implements Factory<ScanDeviceUseCase> {
  private final ScanModule module;

  private final Provider<BeckonClient> beckonClientProvider;

  private final Provider<ScanConditionUseCase> scanConditionUseCaseProvider;

  public ScanModule_ProvideScanUseCaseFactory(ScanModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider) {
    this.module = module;
    this.beckonClientProvider = beckonClientProvider;
    this.scanConditionUseCaseProvider = scanConditionUseCaseProvider;
  }

  @Override
  public ScanDeviceUseCase get() {
    // Both providers are asked on every call, so whether the client and the condition use case are
    // shared depends on those providers, not on this factory.
    return provideScanUseCase(module, beckonClientProvider.get(), scanConditionUseCaseProvider.get());
  }

  public static ScanModule_ProvideScanUseCaseFactory create(ScanModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider) {
    return new ScanModule_ProvideScanUseCaseFactory(module, beckonClientProvider, scanConditionUseCaseProvider);
  }

  public static ScanDeviceUseCase provideScanUseCase(ScanModule instance, BeckonClient beckonClient,
      ScanConditionUseCase scanConditionUseCase) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScanUseCase(beckonClient, scanConditionUseCase));
  }
}
