/*
 * Dagger component for the install screen, built on the activity component plus InstallModule; it
 * injects InstallFragment and hands out the fragment-scoped presenter.
 */
package com.drararo.helios.feature.install

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [InstallModule::class]
)
interface InstallComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: InstallFragment)
    fun presenter(): InstallPresenter
}
