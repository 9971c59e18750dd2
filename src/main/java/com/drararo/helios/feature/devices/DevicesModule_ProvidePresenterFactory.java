/*
 * Builds a DevicesPresenter by resolving five providers and passing the results to
 * DevicesModule.providePresenter. The component makes one through create(), with the view,
 * Bluetooth use case and reconnect use case providers already memoized. get() resolves all five
 * dependencies on every call. Keeping a single presenter comes from the DoubleCheck wrapper around
 * this factory.
 */
package com.drararo.helios.feature.devices;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.ReconnectSavedDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvidePresenterFactory implements Factory<DevicesPresenter> {
  private final DevicesModule module;

  private final Provider<DevicesView> viewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<FetchUIDevicesUseCase> useCaseProvider;

  private final Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider;

  private final Provider<ReconnectSavedDeviceUseCase> reconnectSavedDeviceUseCaseProvider;

  public DevicesModule_ProvidePresenterFactory(DevicesModule module,
      Provider<DevicesView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FetchUIDevicesUseCase> useCaseProvider,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<ReconnectSavedDeviceUseCase> reconnectSavedDeviceUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.useCaseProvider = useCaseProvider;
    this.bluetoothStateUseCaseProvider = bluetoothStateUseCaseProvider;
    this.reconnectSavedDeviceUseCaseProvider = reconnectSavedDeviceUseCaseProvider;
  }

  @Override
  public DevicesPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained before the schedulers and
    // use cases; a provider that throws stops the chain before providePresenter runs.
    return providePresenter(module, viewProvider.get(), rxSchedulersProvider.get(), useCaseProvider.get(), bluetoothStateUseCaseProvider.get(), reconnectSavedDeviceUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor, storing the providers without calling them, so none is resolved
   * until get().
   */
  public static DevicesModule_ProvidePresenterFactory create(DevicesModule module,
      Provider<DevicesView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FetchUIDevicesUseCase> useCaseProvider,
      Provider<BluetoothStateUseCase> bluetoothStateUseCaseProvider,
      Provider<ReconnectSavedDeviceUseCase> reconnectSavedDeviceUseCaseProvider) {
    return new DevicesModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider, useCaseProvider, bluetoothStateUseCaseProvider, reconnectSavedDeviceUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds resolved instances can build a presenter without
   * providers; throws NullPointerException when the module returns null.
   */
  public static DevicesPresenter providePresenter(DevicesModule instance, DevicesView view,
      RxSchedulers rxSchedulers, FetchUIDevicesUseCase useCase,
      BluetoothStateUseCase bluetoothStateUseCase,
      ReconnectSavedDeviceUseCase reconnectSavedDeviceUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, rxSchedulers, useCase, bluetoothStateUseCase, reconnectSavedDeviceUseCase));
  }
}
