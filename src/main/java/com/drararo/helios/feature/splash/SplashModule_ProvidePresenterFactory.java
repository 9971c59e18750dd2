/*
 * Builds a SplashPresenter by passing the view, schedulers and OnBoardUseCase from its providers
 * to SplashModule.providePresenter. This factory caches nothing. In DaggerSplashComponent,
 * however, the view and use case providers are memoized and this factory is wrapped the same way,
 * so one presenter is built per component.
 */
package com.drararo.helios.feature.splash;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.OnBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<OnBoardUseCase> useCaseProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<OnBoardUseCase> useCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are resolved in the order view, schedulers, use case, and if any provider throws,
    // the module method is never called.
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get(), useCaseProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<OnBoardUseCase> useCaseProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider, useCaseProvider);
  }

  public static SplashPresenter providePresenter(SplashModule instance, SplashView view,
      RxSchedulers rxSchedulers, OnBoardUseCase useCase) {
    // If the module returns null, this throws a NullPointerException instead of passing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, rxSchedulers, useCase));
  }
}
