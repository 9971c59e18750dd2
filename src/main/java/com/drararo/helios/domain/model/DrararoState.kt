/*
 * Holds decoded device readings. Each field defaults to Unknown or an empty Option, so
 * DrararoState() means nothing has been read yet.
 */
package com.drararo.helios.domain.model

import arrow.core.Option

import com.drararo.helios.domain.model.types.SeatedState

import net.swiftzer.semver.SemVer

data class DrararoState(
    val seatedState: SeatedState = SeatedState.Unknown,
    val temperature: Option<Float> = Option.empty(),
    val batteryLevel: Option<Int> = Option.empty(),
    val firmwareVersion: Option<SemVer> = Option.empty()
)
