/*
 * Creates a WelcomePresenter by passing a view and schedulers into WelcomeModule.providePresenter
 * and rejecting a null result. Both providers are resolved only when get runs, not when the
 * factory is built.
 */
package com.drararo.helios.feature.welcome;

import com.drararo.helios.common.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidePresenterFactory implements Factory<WelcomePresenter> {
  private final WelcomeModule module;

  private final Provider<WelcomeView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public WelcomeModule_ProvidePresenterFactory(WelcomeModule module,
      Provider<WelcomeView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Resolves both providers and calls the module again on every get. In DaggerWelcomeComponent
   * this factory is wrapped in DoubleCheck, so there it runs once.
   */
  @Override
  public WelcomePresenter get() {
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get());
  }

  public static WelcomeModule_ProvidePresenterFactory create(WelcomeModule module,
      Provider<WelcomeView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new WelcomeModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider);
  }

  /**
   * Can be used without a factory instance. Throws a NullPointerException if the module returns
   * null.
   */
  public static WelcomePresenter providePresenter(WelcomeModule instance, WelcomeView view,
      RxSchedulers rxSchedulers) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, rxSchedulers));
  }
}
