/*
 * Supplies AddSeatPresenter by resolving the view, the Rx schedulers and the add-seat use case
 * from three providers and passing them, in that order, to AddSeatModule.providePresenter. The
 * static create and providePresenter methods let a component either keep a provider or build a
 * presenter from values it already holds.
 */
package com.drararo.helios.feature.addseat;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.AddSeatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSeatModule_ProvidePresenterFactory implements Factory<AddSeatPresenter> {
  private final AddSeatModule module;

  private final Provider<AddSeatView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AddSeatUseCase> addSeatUseCaseProvider;

  public AddSeatModule_ProvidePresenterFactory(AddSeatModule module,
      Provider<AddSeatView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AddSeatUseCase> addSeatUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.addSeatUseCaseProvider = addSeatUseCaseProvider;
  }

  @Override
  public AddSeatPresenter get() {
    // All three dependencies are fetched on every call, so whether the same view or use case comes
    // back depends on the providers passed in, not on this class.
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get(), addSeatUseCaseProvider.get());
  }

  public static AddSeatModule_ProvidePresenterFactory create(AddSeatModule module,
      Provider<AddSeatView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AddSeatUseCase> addSeatUseCaseProvider) {
    return new AddSeatModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider, addSeatUseCaseProvider);
  }

  public static AddSeatPresenter providePresenter(AddSeatModule module, AddSeatView view,
      RxSchedulers rxSchedulers, AddSeatUseCase addSeatUseCase) {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, rxSchedulers, addSeatUseCase));
  }
}
