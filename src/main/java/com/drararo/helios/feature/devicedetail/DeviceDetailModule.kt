/*
 * Dagger module that hands the detail view given at construction to the graph and builds the two
 * seat use cases and the presenter. Each binding is fragment-scoped, so one instance is shared
 * within that scope. FetchDeviceUseCase, RxSchedulers, BeckonClient and DrararoDeviceRepository
 * are resolved from elsewhere in the graph.
 */
package com.drararo.helios.feature.devicedetail

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.FetchDeviceUseCase
import com.drararo.helios.domain.RemoveSeatUseCase
import com.drararo.helios.domain.UpdateSeatUseCase
import com.mitaria.beckon.BeckonClient
import dagger.Module
import dagger.Provides

@Module
class DeviceDetailModule(private val view: DeviceDetailView) {
  @FragmentScope
  @Provides
  fun provideView(): DeviceDetailView {
    // Returns the same instance passed to the module's constructor.
    return view
  }

  @FragmentScope
  @Provides
  fun provideUpdateSeatUseCase(deviceRepository: DrararoDeviceRepository): UpdateSeatUseCase {
    return UpdateSeatUseCase(deviceRepository)
  }

  @FragmentScope
  @Provides
  fun provideRemoveSeatUseCase(beckonClient: BeckonClient, deviceRepository: DrararoDeviceRepository): RemoveSeatUseCase {
    return RemoveSeatUseCase(beckonClient, deviceRepository)
  }

  @FragmentScope
  @Provides
  fun providePresenter(
      view: DeviceDetailView,
      rxSchedulers: RxSchedulers,
      fetchDeviceUseCase: FetchDeviceUseCase,
      updateSeatUseCase: UpdateSeatUseCase,
      removeSeatUseCase: RemoveSeatUseCase): DeviceDetailPresenter {
    // view.deviceId() is read once, when the presenter is built, so the view must already know its
    // device id at injection time.
    return DeviceDetailPresenter(rxSchedulers, view, fetchDeviceUseCase, updateSeatUseCase, removeSeatUseCase, view.deviceId())
  }
}
