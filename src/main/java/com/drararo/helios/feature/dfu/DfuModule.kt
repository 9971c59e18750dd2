/*
 * Supplies the DFU screen's dependencies to Dagger, each scoped to one fragment lifetime through
 * @FragmentScope. The view passed to the constructor is exposed as DfuView and also feeds the
 * presenter, so the module must be built with that view before injection happens.
 */
package com.drararo.helios.feature.dfu

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.DfuUseCase
import com.drararo.helios.service.dfu.DfuClient
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BeckonClient
import dagger.Module
import dagger.Provides

@Module
class DfuModule(
    private val view: DfuView
) {
    @FragmentScope
    @Provides
    fun provideView(): DfuView = view

    @FragmentScope
    @Provides
    fun provideDfuUseCase(dfuClient: DfuClient, beckonClient: BeckonClient, drararoDeviceRepository: DrararoDeviceRepository) =
        DfuUseCase(dfuClient, beckonClient, drararoDeviceRepository)

    @FragmentScope
    @Provides
    fun provideBluetoothUseCase(appStore: Store<AppState, DrararoAction>) = BluetoothStateUseCase(appStore)

    /**
     * The presenter's device id is read from view.deviceId() once, when the presenter is created,
     * so the view must already be able to return it at injection time.
     */
    @FragmentScope
    @Provides
    fun providePresenter(
        view: DfuView,
        rxSchedulers: RxSchedulers,
        dfuUseCase: DfuUseCase,
        bluetoothStateUseCase: BluetoothStateUseCase
    ) = DfuPresenter(rxSchedulers, view, view.deviceId(), dfuUseCase, bluetoothStateUseCase)
}
