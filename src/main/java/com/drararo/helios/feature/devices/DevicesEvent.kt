/*
 * User actions raised on the devices screen; four carry the id of the device they target, while
 * the connection-help request needs none.
 */
package com.drararo.helios.feature.devices

sealed class DevicesEvent {

    data class OnDeviceEdit(val id: String) : DevicesEvent()

    data class OnUpdateDevice(val id: String) : DevicesEvent()

    data class OnBondDevice(val id: String) : DevicesEvent()

    data class OnConnectDevice(val id: String) : DevicesEvent()

    object OnConnectionHelp : DevicesEvent()

}
