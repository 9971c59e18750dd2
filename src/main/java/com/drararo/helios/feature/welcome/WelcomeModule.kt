/*
 * Dagger bindings for the welcome screen: the fragment given to the constructor is exposed as
 * WelcomeView and combined with the injected schedulers into the presenter.
 */
package com.drararo.helios.feature.welcome

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers

import dagger.Module
import dagger.Provides

@Module
class WelcomeModule(private val view: WelcomeView) {

    @FragmentScope
    @Provides
    fun provideView(): WelcomeView = view

    @FragmentScope
    @Provides
    fun providePresenter(
        view: WelcomeView,
        rxSchedulers: RxSchedulers
    ): WelcomePresenter = WelcomePresenter(rxSchedulers, view)
}
