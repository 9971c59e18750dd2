/*
 * Dagger component for the scan screen, built on the activity component with ScanModule; it
 * injects ScanFragment and exposes the fragment-scoped presenter.
 */
package com.drararo.helios.feature.scan

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [ScanModule::class]
)
interface ScanComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: ScanFragment)
    fun presenter(): ScanPresenter
}
