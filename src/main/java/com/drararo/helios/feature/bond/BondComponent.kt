/*
 * A fragment-scoped Dagger component that builds from BondModule on top of ActivityComponent,
 * injects BondFragment, and exposes BondPresenter along with the activity and app dependencies.
 */
package com.drararo.helios.feature.bond

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    modules = [BondModule::class],
    dependencies = [ActivityComponent::class]
)
interface BondComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: BondFragment)

    fun presenter(): BondPresenter
}
