/*
 * Fragment-scoped Dagger graph that builds on the activity component and supplies the
 * connection-help presenter.
 */
package com.drararo.helios.feature.connectionhelp

import com.drararo.helios.ActivityComponent
import com.drararo.helios.ActivityDependencies
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [ConnectionHelpModule::class]
)
interface ConnectionHelpComponent : ActivityDependencies, AppDependencies {

    /**
     * Fragment-scoped, so repeated calls on one component instance return the same presenter.
     */
    fun presenter(): ConnectionHelpPresenter

    fun inject(controller: ConnectionHelpFragment)
}
