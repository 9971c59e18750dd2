/*
 * Bundles a device with its state, its connection state, and the computed seat-time and
 * temperature levels.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.domain.model.DrararoState
import com.mitaria.beckon.ConnectionState

data class UIDevice(
    val device: DrararoDevice,
    val state: DrararoState,
    val connectionState: ConnectionState,
    val seatTimeLevel: SeatTimeLevel,
    val temperatureLevel: TemperatureLevel
)
