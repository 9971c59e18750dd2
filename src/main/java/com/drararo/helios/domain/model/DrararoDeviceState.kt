/*
 * Pairs a device with its decoded readings and its connection state from the beckon library.
 */
package com.drararo.helios.domain.model

import com.drararo.helios.data.DrararoDevice
import com.mitaria.beckon.ConnectionState

data class DrararoDeviceState(
    val device: DrararoDevice,
    val state: DrararoState,
    val connectionState: ConnectionState
)
