/*
 * Supplies activity-scoped bindings taken from one MainActivity: a navigator wrapping it and its
 * toolbar, each created at most once per component.
 */
package com.drararo.helios

import androidx.appcompat.widget.Toolbar
import com.drararo.helios.common.dagger.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(activity: MainActivity) {

    private val activity = activity

    @Provides
    @ActivityScope
    fun provideNavigator(): Navigator = AppNavigator(activity)

    @Provides
    @ActivityScope
    fun provideToolbar(): Toolbar = activity.toolbar()

}
