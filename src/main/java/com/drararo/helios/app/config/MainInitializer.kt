/*
 * Base startup routine: initialize plants each injected Timber tree so that log calls reach it.
 * Subclasses override initialize and call super to keep this.
 */
package com.drararo.helios.app.config

import android.app.Application
import timber.log.Timber

open class MainInitializer(
  protected val application: Application,
  protected val logTrees: List<Timber.Tree>,
  protected val configuration: Configuration
) : Initializer {

  override fun initialize() {
    initializeLog()
  }

  private fun initializeLog() {
    for (tree in logTrees) {
      Timber.plant(tree)
    }
  }
}
