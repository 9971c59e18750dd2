/*
 * Holds the devices screen's state and turns it into what the seat pager and the main message
 * show. Each entry in items is either a device error or a UI device, and adapterItems maps every
 * entry to an AdapterItem.Seat, so a failed device still gets a seat in the pager. Errors pick
 * their seat state from the Bluetooth state and the error kind. The main message is built by
 * createMainMessageViewState from the same items and Bluetooth state.
 */
package com.drararo.helios.feature.devices

import android.content.Context

import arrow.core.Either

import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.drararo.helios.domain.UIReconnectState
import com.drararo.helios.feature.devices.devicepager.AdapterItem
import com.drararo.helios.feature.devices.devicepager.SeatState
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.BluetoothState
import com.mitaria.beckon.ConnectionState

data class DevicesViewState(
    val items: List<Either<UIDeviceError, UIDevice>>,
    val bluetoothState: BluetoothState,
    val reconnectStates: Map<String, UIReconnectState> = emptyMap()
) {

    fun adapterItems(): List<AdapterItem> = items.map { it.toAdapterItem() }

    /**
     * Counts only successful entries whose connection state is Connected, and errors never count:
     * with one Connected device and one error the result is 1.
     */
    val connectedDevices get() =
        items
            .filterIsInstance<Either.Right<UIDevice>>()
            .map { it.b }
            .count { it.connectionState == ConnectionState.Connected }

    /**
     * A Left entry is always shown as NotConnected, and its seat state follows the error kind only
     * while Bluetooth is ON. Any other Bluetooth state, or an unlisted error, gives Disconnected.
     */
    private fun Either<UIDeviceError, UIDevice>.toAdapterItem(): AdapterItem = when (this) {
        is Either.Right -> AdapterItem.Seat(
            macAddress = b.device.macAddress,
            name = b.device.name,
            seatModel = b.device.model,
            connectionState = b.connectionState,
            seatState = b.toSeatState()
        )
        is Either.Left -> AdapterItem.Seat(
            macAddress = a.device.macAddress,
            name = a.device.name,
            seatModel = a.device.model,
            connectionState = ConnectionState.NotConnected,
            seatState = if (bluetoothState == BluetoothState.ON) {
                when (a.beckonDeviceError) {
                    is BeckonDeviceError.BondedDeviceNotFound -> SeatState.Bond
                    is BeckonDeviceError.ConnectedDeviceNotFound -> SeatState.ManualConnect
                    is BeckonDeviceError.Connecting -> SeatState.Connecting
                    else -> SeatState.Disconnected
                }
            } else {
                SeatState.Disconnected
            }
        )
    }

    fun mainMessageViewState(context: Context): MainMessageViewState = createMainMessageViewState(
        context,
        items,
        bluetoothState
    )
}
