/*
 * Dagger module for the add-seat screen. It takes the view through its constructor and provides
 * it, the use case and the presenter, each scoped to the fragment. The presenter is built from
 * that same view, the use case and the schedulers.
 */
package com.drararo.helios.feature.addseat

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.AddSeatUseCase
import com.mitaria.beckon.BeckonClient
import dagger.Module
import dagger.Provides

@Module
class AddSeatModule(private val view: AddSeatView) {

    @Provides
    @FragmentScope
    fun provideView() = view

    @Provides
    @FragmentScope
    fun provideAddSeatUseCase(beckonClient: BeckonClient, deviceRepository: DrararoDeviceRepository) =
        AddSeatUseCase(beckonClient, deviceRepository)

    /**
     * Gets the view from provideView and the use case from provideAddSeatUseCase.
     */
    @Provides
    @FragmentScope
    fun providePresenter(view: AddSeatView, rxSchedulers: RxSchedulers, addSeatUseCase: AddSeatUseCase) =
        AddSeatPresenter(rxSchedulers = rxSchedulers, view = view, addSeatUseCase = addSeatUseCase)
}
