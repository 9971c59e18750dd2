/*
 * Dagger bindings for the splash screen: the fragment passed in is exposed as SplashView. That
 * view, schedulers supplied outside this module and an OnBoardUseCase built on AppPreferences are
 * combined into the presenter.
 */
package com.drararo.helios.feature.splash

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppPreferences
import com.drararo.helios.domain.OnBoardUseCase

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashView) {

    @FragmentScope
    @Provides
    fun provideView(): SplashView = view

    @FragmentScope
    @Provides
    fun provideUseCase(appPreferences: AppPreferences): OnBoardUseCase = OnBoardUseCase(appPreferences)


    @FragmentScope
    @Provides
    fun providePresenter(
        view: SplashView,
        rxSchedulers: RxSchedulers,
        useCase: OnBoardUseCase
    ): SplashPresenter = SplashPresenter(rxSchedulers, view, useCase)
}
