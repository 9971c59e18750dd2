/*
 * Fragment-scoped Dagger graph for the device-detail screen, built on the activity component; it
 * supplies the device-detail presenter and injects the detail fragment.
 */
package com.drararo.helios.feature.devicedetail

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope
import dagger.Component

@FragmentScope
@Component(
        dependencies = [ActivityComponent::class],
        modules = [
            DeviceDetailModule::class
        ]
)
interface DeviceDetailComponent : AppDependencies, ActivityDependencies {
    fun presenter(): DeviceDetailPresenter
    fun inject(fragment: DeviceDetailFragment)
}
