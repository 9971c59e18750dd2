/*
 * Supplies the devices screen's dependencies in fragment scope: the view passed to the
 * constructor, Bluetooth-state and reconnect use cases built from the app store and Bluetooth
 * client, and a presenter assembled from these plus schedulers and the fetch use case.
 */
package com.drararo.helios.feature.devices

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.FetchUIDevicesUseCase
import com.drararo.helios.domain.ReconnectSavedDeviceUseCase
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BeckonClient

import dagger.Module
import dagger.Provides

@Module
class DevicesModule(private val view: DevicesView) {
  @Provides
  @FragmentScope
  fun provideView() = view

  @Provides
  @FragmentScope
  fun provideBluetoothUseCase(appStore: Store<AppState, DrararoAction>) =
    BluetoothStateUseCase(appStore)

  @Provides
  @FragmentScope
  fun provideReconnectSavedDeviceUseCase(beckonClient: BeckonClient) =
    ReconnectSavedDeviceUseCase(beckonClient)

  /**
   * The presenter takes the schedulers before the view, unlike this method's parameter order.
   */
  @Provides
  @FragmentScope
  fun providePresenter(
    view: DevicesView,
    rxSchedulers: RxSchedulers,
    useCase: FetchUIDevicesUseCase,
    bluetoothStateUseCase: BluetoothStateUseCase,
    reconnectSavedDeviceUseCase: ReconnectSavedDeviceUseCase
  ) = DevicesPresenter(rxSchedulers, view, useCase, bluetoothStateUseCase, reconnectSavedDeviceUseCase)
}
