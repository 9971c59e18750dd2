/*
 * Pairs a device with the error reported for it.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDevice
import com.mitaria.beckon.BeckonDeviceError

data class UIDeviceError (
    val device: DrararoDevice,
    val beckonDeviceError: BeckonDeviceError
)
