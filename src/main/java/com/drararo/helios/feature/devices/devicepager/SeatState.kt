/*
 * Describes a seat's connection state. A connected seat carries its readings, an isUpToDate flag
 * and an optional battery level. The other four states are objects that hold no data.
 */
package com.drararo.helios.feature.devices.devicepager

import android.content.Context
import arrow.core.Option
import com.drararo.helios.views.seatcard.stateadapter.DeviceState

sealed class SeatState {

    data class Connected(
            val states: List<ConnectedStateItem>,
            val isUpToDate: Boolean,
            val batteryLevel: Option<Int>): SeatState() {
        /**
         * Keeps the order of states, so readings appear on the card in the order they are listed.
         */
        fun deviceStates(context: Context) = states.map { it.toDeviceState(context) }
    }
    object Connecting : SeatState()
    object Disconnected : SeatState()
    object ManualConnect: SeatState()
    object Bond: SeatState()
}
