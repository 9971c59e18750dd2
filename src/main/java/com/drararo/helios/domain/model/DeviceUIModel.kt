/*
 * Bundles seat-time and temperature results with the current device state into one value for
 * display.
 */
package com.drararo.helios.domain.model

import com.drararo.helios.domain.SeatTimeResult
import com.drararo.helios.domain.TemperatureResult

data class DeviceUIModel(
    val seatTime: SeatTimeResult,
    val temperature: TemperatureResult,
    val currentState: DrararoDeviceState
)
