/*
 * Builds the ScanPresenter through ScanModule.providePresenter from four providers: schedulers,
 * scanner setting, scan-condition use case and scan device use case. get() resolves each provider
 * once per call and passes the results to the module. A null presenter fails with
 * NullPointerException instead of reaching the caller. create() is the entry used by the scan
 * component, which memoizes the result; the static providePresenter() makes the same checked call
 * from ready instances.
 */
package com.drararo.helios.feature.scan;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.ScanConditionUseCase;
import com.drararo.helios.domain.ScanDeviceUseCase;
import com.mitaria.beckon.ScannerSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvidePresenterFactory implements Factory<ScanPresenter> {
  private final ScanModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ScannerSetting> scannerSettingProvider;

  private final Provider<ScanConditionUseCase> scanConditionUseCaseProvider;

  private final Provider<ScanDeviceUseCase> scanUseCaseProvider;

  public ScanModule_ProvidePresenterFactory(ScanModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScannerSetting> scannerSettingProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider,
      Provider<ScanDeviceUseCase> scanUseCaseProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.scannerSettingProvider = scannerSettingProvider;
    this.scanConditionUseCaseProvider = scanConditionUseCaseProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
  }

  @Override
  public ScanPresenter get() {
    // Providers are read left to right. In the scan component the scan-condition provider is
    // therefore resolved before the scan use case provider, which is wired to that same memoized
    // scan-condition instance, so both sides end up holding one object.
    return providePresenter(module, rxSchedulersProvider.get(), scannerSettingProvider.get(), scanConditionUseCaseProvider.get(), scanUseCaseProvider.get());
  }

  public static ScanModule_ProvidePresenterFactory create(ScanModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ScannerSetting> scannerSettingProvider,
      Provider<ScanConditionUseCase> scanConditionUseCaseProvider,
      Provider<ScanDeviceUseCase> scanUseCaseProvider) {
    return new ScanModule_ProvidePresenterFactory(module, rxSchedulersProvider, scannerSettingProvider, scanConditionUseCaseProvider, scanUseCaseProvider);
  }

  public static ScanPresenter providePresenter(ScanModule module, RxSchedulers schedulers,
      ScannerSetting scannerSetting, ScanConditionUseCase scanConditionUseCase,
      ScanDeviceUseCase scanDeviceUseCase) {
    // Argument order matches the module method exactly. Swapping the two use cases would not
    // compile, but swapping same-typed inputs in a future edit would go unnoticed here.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(schedulers, scannerSetting, scanConditionUseCase, scanDeviceUseCase));
  }
}
