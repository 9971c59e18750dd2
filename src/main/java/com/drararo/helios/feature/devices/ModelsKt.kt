/*
 * Derives a seat's pager state from a UI device. Only a Connected device gets SeatState.Connected,
 * carrying status items plus firmware and battery values. Every other connection state gives
 * Disconnected.
 */
@file:JvmName("ModelsKt")

package com.drararo.helios.feature.devices

import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.model.types.SeatedState
import com.drararo.helios.domain.model.types.isUpToDate
import com.drararo.helios.feature.devices.devicepager.ConnectedStateItem
import com.drararo.helios.feature.devices.devicepager.SeatState
import com.mitaria.beckon.ConnectionState

fun UIDevice.toSeatState(): SeatState =
    if (connectionState == ConnectionState.Connected) {
        val children = mutableListOf(
            ConnectedStateItem.Seated(state.seatedState),
            ConnectedStateItem.Temperature(temperatureLevel)
        )
        // Time in seat is added only while seated. For example, a Seated seat yields three items
        // (Seated, Temperature, TimeInSeat), and any other seated state yields two.
        if (state.seatedState is SeatedState.Seated) {
            children += ConnectedStateItem.TimeInSeat(seatTimeLevel)
        }
        SeatState.Connected(
            children.toList(),
            // an unknown firmware version counts as up to date
            state.firmwareVersion.fold({ true }, { it.isUpToDate() }),
            state.batteryLevel
        )
    } else {
        SeatState.Disconnected
    }
