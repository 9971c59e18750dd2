/*
 * Supplies BondDeviceUseCase by combining a BeckonClient with a ScanConditionUseCase, both drawn
 * from providers, through BondModule.provideBondUseCase. The ScanConditionUseCase it needs is
 * itself produced in this package from the Bluetooth and location-permission use cases, so the
 * bond use case sits one level above them.
 */
package com.drararo.helios.feature.bond;

import com.drararo.helios.domain.BondDeviceUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideBondUseCaseFactory implements Factory<BondDeviceUseCase> {
  private final BondModule module;

  private final Provider<BeckonClient> beckonClientProvider;

  private final Provider<ScanConditionUseCase> scanConditionUseCaseProvider;

  public BondModule_ProvideBondUseCaseFactory(BondModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider) {
    this.module = module;
    this.beckonClientProvider = beckonClientProvider;
    this.scanConditionUseCaseProvider = scanConditionUseCaseProvider;
  }

  @Override
  public BondDeviceUseCase get() {
    // Both dependencies are fetched on each call, BeckonClient first and then the scan condition.
    return provideBondUseCase(module, beckonClientProvider.get(), scanConditionUseCaseProvider.get());
  }

  public static BondModule_ProvideBondUseCaseFactory create(BondModule module,
      Provider<BeckonClient> beckonClientProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider) {
    return new BondModule_ProvideBondUseCaseFactory(module, beckonClientProvider, scanConditionUseCaseProvider);
  }

  public static BondDeviceUseCase provideBondUseCase(BondModule module,
      BeckonClient beckonClient, ScanConditionUseCase scanConditionUseCase) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBondUseCase(beckonClient, scanConditionUseCase));
  }
}
