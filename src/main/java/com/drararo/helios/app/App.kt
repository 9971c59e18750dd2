/*
 * Application subclass that owns the app-wide Dagger graph. onCreate builds the component, lets it
 * inject the Redux store and Initializer into this object, then runs startup through that
 * initializer. Other code reaches the graph with App[context].component().
 */
package com.drararo.helios.app

import android.app.Application
import android.content.Context
import com.drararo.helios.app.config.Initializer
import com.drararo.helios.app.config.SupportModule
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.data.DataModule
import com.lenguyenthanh.redux.Store
import dagger.Component
import javax.inject.Inject
import javax.inject.Singleton

open class App : Application() {

  protected lateinit var appComponent: AppComponent

  @Inject
  internal lateinit var appStore: Store<AppState, DrararoAction>

  @Inject
  internal lateinit var initializer: Initializer

  fun component(): AppComponent = appComponent

  override fun onCreate() {
    super.onCreate()

    // Must run first: initializer is a lateinit field that inject fills, so calling initialize
    // earlier throws.
    initializeDaggerComponent()
    initializer.initialize()
  }

  /**
   * A subclass may build a different component, but it must still set appComponent and call
   * inject.
   */
  protected open fun initializeDaggerComponent() {
    appComponent = DaggerApp_AppComponent.builder()
        .appModule(AppModule(this))
        .build()
    appComponent.inject(this)
  }

  @Singleton
  @Component(
      modules = [AppModule::class, DataModule::class, SupportModule::class]
  )
  interface AppComponent : AppDependencies {
    fun inject(app: App)
  }

  companion object {

    /**
     * Throws ClassCastException if the manifest's application class is not App or a subclass.
     */
    operator fun get(context: Context): App {
      return context.applicationContext as App
    }
  }
}
