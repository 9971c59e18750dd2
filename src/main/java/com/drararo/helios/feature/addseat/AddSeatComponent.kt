/*
 * Fragment-scoped Dagger component for the add-seat screen, built on ActivityComponent so it can
 * reach activity and app dependencies alongside AddSeatModule bindings.
 */
package com.drararo.helios.feature.addseat

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope
import dagger.Component

@FragmentScope
@Component(
        modules = [AddSeatModule::class],
        dependencies = [ActivityComponent::class]
)
interface AddSeatComponent : ActivityDependencies, AppDependencies {
    fun inject(controller: AddSeatFragment)
    /**
     * Hands out the presenter directly, without field injection.
     */
    fun presenter(): AddSeatPresenter
}
