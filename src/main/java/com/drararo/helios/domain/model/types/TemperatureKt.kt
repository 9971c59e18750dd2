/*
 * Checks a firmware SemVer against the version the app bundles.
 */
package com.drararo.helios.domain.model.types

import com.drararo.helios.domain.model.DrararoFirmwareDefinition
import net.swiftzer.semver.SemVer
import timber.log.Timber

fun SemVer.isUpToDate(): Boolean {

    return when {
        // Equal or newer passes; e.g. 1.3.0 against 1.2.0 logs a debug line and returns true.
        this >= DrararoFirmwareDefinition.version -> {
            if (this != DrararoFirmwareDefinition.version) Timber.d("Firmware is newer than app")
            true
        }
        else -> false
    }
}
