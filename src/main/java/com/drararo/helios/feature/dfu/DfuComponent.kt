/*
 * Dagger component for the firmware-update screen, built on the activity component, exposing the
 * screen's presenter and field injection for its fragment.
 */
package com.drararo.helios.feature.dfu

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class],
        modules = [DfuModule::class])
interface DfuComponent : AppDependencies, ActivityDependencies {

    fun presenter(): DfuPresenter

    fun inject(fragment: DfuFragment)
}
