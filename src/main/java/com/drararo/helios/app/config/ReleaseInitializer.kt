/*
 * Adds nothing to MainInitializer's initialize, so it only plants the supplied Timber trees.
 */
package com.drararo.helios.app.config

import android.app.Application
import timber.log.Timber

class ReleaseInitializer(
    application: Application,
    forest: List<Timber.Tree>,
    configuration: Configuration
) : MainInitializer(application, forest, configuration) {

    override fun initialize() {
        super.initialize()

    }
}
