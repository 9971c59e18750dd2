/*
 * Closed set of device-detail actions: save a MAC address with name and seat model, or remove a
 * device.
 */
package com.drararo.helios.feature.devicedetail

import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel

sealed class DeviceDetailEvent {
    data class Save(
            val macAddress: String,
            val name: String,
            val model: SeatModel
    ) : DeviceDetailEvent()

    data class Remove(
            val device: DrararoDevice
    ) : DeviceDetailEvent()
}
