/*
 * Dagger component living for one activity, built from ActivityModule on top of App.AppComponent;
 * it exposes both app-wide and activity-level dependencies and injects MainActivity.
 */
package com.drararo.helios

import com.drararo.helios.app.App
import com.drararo.helios.app.AppDependencies
import com.drararo.helios.common.dagger.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [ActivityModule::class],
    dependencies = [App.AppComponent::class]
)
interface ActivityComponent : AppDependencies, ActivityDependencies {

    fun inject(target: MainActivity)

}
