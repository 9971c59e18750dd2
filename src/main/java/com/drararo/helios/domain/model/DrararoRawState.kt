/*
 * Converts nullable readings from the device into a DrararoState by wrapping each field in Option
 * and deriving a seated state and a parsed firmware version.
 */
package com.drararo.helios.domain.model

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption

import com.drararo.helios.domain.model.types.SeatedState

import net.swiftzer.semver.SemVer

import timber.log.Timber

data class DrararoRawState(
    val seatedState: Boolean? = null,
    val timeInSeat: Int = 0,
    val temperature: Float? = null,
    val batteryLevel: Int? = null,
    val firmwareVersion: String? = null
) {
    fun toDrararoState(): DrararoState =
        DrararoState(
            seatedState = toSeatedState(),
            temperature = temperature.toOption(),
            batteryLevel = batteryLevel.toOption(),
            firmwareVersion = toFirmwareVersion()
        )

    /**
     * A null version string gives None. An unparsable one is logged and replaced by 0.0.0, so it
     * still yields Some.
     */
    private fun toFirmwareVersion(): Option<SemVer> =
        firmwareVersion?.let {
            try {
                SemVer.parse(it)
            } catch (e: IllegalArgumentException) {
                Timber.e("Unable to parse firmware version: $firmwareVersion")
                SemVer(
                    major = 0,
                    minor = 0,
                    patch = 0
                )
            }
        }
            .toOption()

    /**
     * A null seatedState gives Unknown. True gives Seated carrying timeInSeat as a Long, so 120
     * becomes Seated(120). False gives Unseated, and timeInSeat is dropped.
     */
    private fun toSeatedState() =
        seatedState
            ?.let { seated ->
                if (seated) SeatedState.Seated(timeInSeat.toLong())
                else SeatedState.Unseated
            }
            ?: SeatedState.Unknown
}
