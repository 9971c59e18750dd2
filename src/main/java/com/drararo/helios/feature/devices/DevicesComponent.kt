/*
 * Dagger component for the devices screen, scoped to the fragment and built on the activity
 * component's bindings, which exposes the presenter and injects the fragment.
 */
package com.drararo.helios.feature.devices

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class], modules = [DevicesModule::class])
interface DevicesComponent : ActivityDependencies, AppDependencies {

    fun presenter(): DevicesPresenter

    fun inject(controller: DevicesFragment)

}
