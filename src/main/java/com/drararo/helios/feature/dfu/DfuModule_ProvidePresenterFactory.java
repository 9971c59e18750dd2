/*
 * Supplies the DFU presenter. It asks its four providers for the view, the schedulers, the DFU use
 * case and the Bluetooth use case, then hands them to DfuModule.providePresenter. The static
 * providePresenter can also be called directly with ready objects, which bypasses the providers.
 * This factory does not cache the presenter. DaggerDfuComponent wraps it in DoubleCheck, which
 * gives one presenter per component.
 */
package com.drararo.helios.feature.dfu;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.drararo.helios.domain.DfuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DfuModule_ProvidePresenterFactory implements Factory<DfuPresenter> {
  private final DfuModule module;

  private final Provider<DfuView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<DfuUseCase> dfuUseCaseProvider;

  private final Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider;

  public DfuModule_ProvidePresenterFactory(DfuModule module, Provider<DfuView> viewProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<DfuUseCase> dfuUseCaseProvider,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.dfuUseCaseProvider = dfuUseCaseProvider;
    this.bluetoothStateUseCaseProvider = bluetoothStateUseCaseProvider;
  }

  @Override
  public DfuPresenter get() {
    // Resolves all four providers before the module call. With the component's wiring, the view
    // and both use cases come from cached providers, so repeated calls would still reuse them.
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get(), dfuUseCaseProvider.get(), bluetoothStateUseCaseProvider.get());
  }

  public static DfuModule_ProvidePresenterFactory create(DfuModule module,
      Provider<DfuView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DfuUseCase> dfuUseCaseProvider,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider) {
    return new DfuModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider, dfuUseCaseProvider, bluetoothStateUseCaseProvider);
  }

  public static DfuPresenter providePresenter(DfuModule instance, DfuView view,
      RxSchedulers rxSchedulers, DfuUseCase dfuUseCase,
      BluetoothStateUseCase bluetoothStateUseCase) {
    // Rejects a null presenter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, rxSchedulers, dfuUseCase, bluetoothStateUseCase));
  }
}
