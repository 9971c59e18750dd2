/*
 * Dagger component for the welcome screen, built on the activity component; it injects
 * WelcomeFragment and exposes the fragment-scoped WelcomePresenter that WelcomeModule provides.
 */
package com.drararo.helios.feature.welcome

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [WelcomeModule::class]
)
interface WelcomeComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: WelcomeFragment)
    fun presenter(): WelcomePresenter
}
