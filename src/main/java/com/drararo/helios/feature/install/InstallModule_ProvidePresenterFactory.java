/*
 * Adapts InstallModule.providePresenter into a Factory. get() pulls one InstallView and one
 * RxSchedulers from its providers and passes them to the module, throwing NullPointerException if
 * the module returns null. The static create() is what the install component uses. The static
 * providePresenter() allows the same null-checked call with instances already in hand. The factory
 * caches nothing itself, so single-instance behaviour comes only from the DoubleCheck wrapper.
 */
package com.drararo.helios.feature.install;

import com.drararo.helios.common.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstallModule_ProvidePresenterFactory implements Factory<InstallPresenter> {
  private final InstallModule module;

  private final Provider<InstallView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public InstallModule_ProvidePresenterFactory(InstallModule module,
      Provider<InstallView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public InstallPresenter get() {
    // Arguments are evaluated left to right, so the view provider is read before the schedulers
    // provider.
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get());
  }

  public static InstallModule_ProvidePresenterFactory create(InstallModule module,
      Provider<InstallView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new InstallModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider);
  }

  public static InstallPresenter providePresenter(InstallModule module, InstallView view,
      RxSchedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, schedulers));
  }
}
