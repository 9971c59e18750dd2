/*
 * Dagger component for the splash screen, built on the activity component; it injects
 * SplashFragment and hands out the fragment-scoped SplashPresenter that SplashModule provides.
 */
package com.drararo.helios.feature.splash

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [SplashModule::class]
)
interface SplashComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: SplashFragment)
    fun presenter(): SplashPresenter
}
