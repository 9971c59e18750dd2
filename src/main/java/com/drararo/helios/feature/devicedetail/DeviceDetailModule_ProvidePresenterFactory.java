/*
 * Turns DeviceDetailModule.providePresenter into a Factory. get() takes one value from each of the
 * five providers, in the order view, schedulers, fetch, update, remove, and passes them to the
 * module. No result is kept, so every get() calls the module again; any caching comes from the
 * caller, which in this component is a DoubleCheck wrapper.
 */
package com.drararo.helios.feature.devicedetail;

import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.drararo.helios.domain.RemoveSeatUseCase;
import com.drararo.helios.domain.UpdateSeatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceDetailModule_ProvidePresenterFactory implements Factory<DeviceDetailPresenter> {
   /**
    * The module instance whose providePresenter method does the actual construction.
    */
   private final DeviceDetailModule module;
   private final Provider<DeviceDetailView> viewProvider;
   private final Provider<RxSchedulers> rxSchedulersProvider;
   private final Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider;
   private final Provider<UpdateSeatUseCase> updateSeatUseCaseProvider;
   private final Provider<RemoveSeatUseCase> removeSeatUseCaseProvider;

   public DeviceDetailModule_ProvidePresenterFactory(DeviceDetailModule module, Provider<DeviceDetailView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider, Provider<UpdateSeatUseCase> updateSeatUseCaseProvider, Provider<RemoveSeatUseCase> removeSeatUseCaseProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.rxSchedulersProvider = rxSchedulersProvider;
      this.fetchDeviceUseCaseProvider = fetchDeviceUseCaseProvider;
      this.updateSeatUseCaseProvider = updateSeatUseCaseProvider;
      this.removeSeatUseCaseProvider = removeSeatUseCaseProvider;
   }

   @Override
   public DeviceDetailPresenter get() {
      // All five provider calls run before the module method. An exception from any dependency
      // therefore stops creation before the module is reached.
      return providePresenter(this.module, this.viewProvider.get(), this.rxSchedulersProvider.get(), this.fetchDeviceUseCaseProvider.get(), this.updateSeatUseCaseProvider.get(), this.removeSeatUseCaseProvider.get());
   }

   /**
    * Same as the constructor; it exists so wiring code can build the factory without naming the
    * constructor.
    */
   public static DeviceDetailModule_ProvidePresenterFactory create(DeviceDetailModule module, Provider<DeviceDetailView> viewProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider, Provider<UpdateSeatUseCase> updateSeatUseCaseProvider, Provider<RemoveSeatUseCase> removeSeatUseCaseProvider) {
      return new DeviceDetailModule_ProvidePresenterFactory(module, viewProvider, rxSchedulersProvider, fetchDeviceUseCaseProvider, updateSeatUseCaseProvider, removeSeatUseCaseProvider);
   }

   /**
    * Lets callers pass ready values and bypass the providers. A null result from the module throws
    * NullPointerException, so callers never receive a null presenter.
    */
   public static DeviceDetailPresenter providePresenter(DeviceDetailModule module, DeviceDetailView view, RxSchedulers schedulers, FetchDeviceUseCase fetchDeviceUseCase, UpdateSeatUseCase updateSeatUseCase, RemoveSeatUseCase removeSeatUseCase) {
      return Preconditions.checkNotNullFromProvides(module.providePresenter(view, schedulers, fetchDeviceUseCase, updateSeatUseCase, removeSeatUseCase));
   }
}
