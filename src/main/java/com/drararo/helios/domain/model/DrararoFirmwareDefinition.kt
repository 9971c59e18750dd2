/*
 * Holds the firmware version bundled with the app, 1.0.0, and the id of the raw resource that
 * contains that firmware.
 */
package com.drararo.helios.domain.model

import com.drararo.helios.R

import net.swiftzer.semver.SemVer

object DrararoFirmwareDefinition {
    val version: SemVer = SemVer(
        major = 1,
        minor = 0,
        patch = 0
    )
    val firmwareResource: Int =
        R.raw.helios_dfu_1_0_0_latest
}
