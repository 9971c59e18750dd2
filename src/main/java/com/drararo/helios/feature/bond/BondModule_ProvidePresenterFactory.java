/*
 * Supplies BondPresenter by resolving Rx schedulers, a ScanConditionUseCase and a
 * BondDeviceUseCase and passing them to BondModule.providePresenter. The presenter receives the
 * scan-condition use case directly and also indirectly through the bond use case. Whether these
 * are the same object depends on how the providers handed to create are scoped.
 */
package com.drararo.helios.feature.bond;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.BondDeviceUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvidePresenterFactory implements Factory<BondPresenter> {
  private final BondModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ScanConditionUseCase> scanConditionUseCaseProvider;

  private final Provider<BondDeviceUseCase> bondUseCaseProvider;

  public BondModule_ProvidePresenterFactory(BondModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider,
      Provider<BondDeviceUseCase> bondUseCaseProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.scanConditionUseCaseProvider = scanConditionUseCaseProvider;
    this.bondUseCaseProvider = bondUseCaseProvider;
  }

  @Override
  public BondPresenter get() {
    // The argument order matches providePresenter: schedulers, scan condition, then bond use case,
    // and each provider is asked once per get().
    return providePresenter(module, rxSchedulersProvider.get(), scanConditionUseCaseProvider.get(), bondUseCaseProvider.get());
  }

  public static BondModule_ProvidePresenterFactory create(BondModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider,
      Provider<BondDeviceUseCase> bondUseCaseProvider) {
    return new BondModule_ProvidePresenterFactory(module, rxSchedulersProvider, scanConditionUseCaseProvider, bondUseCaseProvider);
  }

  public static BondPresenter providePresenter(BondModule module, RxSchedulers rxSchedulers,
      ScanConditionUseCase scanUseCase, BondDeviceUseCase bondUseCase) {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(rxSchedulers, scanUseCase, bondUseCase));
  }
}
