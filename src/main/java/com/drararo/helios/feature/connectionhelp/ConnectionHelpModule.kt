/*
 * Dagger module that exposes the fragment as the screen's view and builds its presenter from that
 * view and the shared Rx schedulers, both fragment-scoped.
 */
package com.drararo.helios.feature.connectionhelp

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class ConnectionHelpModule(private val view: ConnectionHelpView) {

    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun providePresenter(view: ConnectionHelpView, rxSchedulers: RxSchedulers): ConnectionHelpPresenter {
        return ConnectionHelpPresenter(rxSchedulers, view)
    }
}
