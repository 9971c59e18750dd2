/*
 * Supplies the install screen's view, which is the instance passed in, and a presenter built from
 * that view and the injected RxSchedulers, both fragment-scoped.
 */
package com.drararo.helios.feature.install

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers

import dagger.Module
import dagger.Provides

@Module
class InstallModule(private val view: InstallView) {
    @FragmentScope
    @Provides
    fun provideView() = view

    @FragmentScope
    @Provides
    fun providePresenter(
        view: InstallView,
        rxSchedulers: RxSchedulers
    ) = InstallPresenter(rxSchedulers, view)
}
