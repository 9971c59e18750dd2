/*
 * Builds a ConnectionHelpPresenter by passing a view and schedulers, taken from the given
 * providers, to ConnectionHelpModule.providePresenter.
 */
package com.drararo.helios.feature.connectionhelp;

import com.drararo.helios.common.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionHelpModule_ProvidePresenterFactory implements Factory<ConnectionHelpPresenter> {
  private final ConnectionHelpModule module;

  private final Provider<ConnectionHelpView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ConnectionHelpModule_ProvidePresenterFactory(ConnectionHelpModule module,
      Provider<ConnectionHelpView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Takes a fresh value from both providers and calls the module again on each call; any caching
   * comes from whatever wraps this factory.
   */
  @Override
  public ConnectionHelpPresenter get() {
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get());
  }

  public static ConnectionHelpModule_ProvidePresenterFactory create(ConnectionHelpModule module,
      Provider<ConnectionHelpView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ConnectionHelpModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider);
  }

  /**
   * Can be called without a factory instance. Throws NullPointerException if the module returns
   * null, so null never enters the graph.
   */
  public static ConnectionHelpPresenter providePresenter(ConnectionHelpModule module,
      ConnectionHelpView view, RxSchedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, schedulers));
  }
}
