/*
 * Click events a seat card can emit, each carrying the MAC address of the device it concerns,
 * except the connection-help request.
 */
package com.drararo.helios.views.seatcard

sealed class SeatCardEvent {
    data class OnBondDeviceClicked(val macAddress: String) : SeatCardEvent()
    data class OnEditClicked(val macAddress: String) : SeatCardEvent()
    data class OnUpdateClicked(val macAddress: String) : SeatCardEvent()
    object OnConnectionHelpClicked : SeatCardEvent()
    data class OnConnectClicked(val macAddress: String) : SeatCardEvent()
}
