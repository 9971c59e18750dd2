/*
 * Events for adding a seat; AddSeat carries MAC address, name and a nullable model.
 */
package com.drararo.helios.feature.addseat

import com.drararo.helios.data.SeatModel

sealed class AddSeatEvent {
    data class AddSeat(val macAddress: String, val name: String, val model: SeatModel?) :
            AddSeatEvent()
}
