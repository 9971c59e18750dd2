package com.drararo.helios.feature.devices.devicepager

import com.drararo.helios.data.SeatModel
import com.mitaria.beckon.ConnectionState

/**
 * A card of the devices pager: a seat, or the blank first card.
 */
sealed class AdapterItem {
    data class Seat(
        val macAddress: String,
        val name: String,
        val seatModel: SeatModel,
        val connectionState: ConnectionState,
        val seatState: SeatState
    ) : AdapterItem()

    object BlankItem : AdapterItem()

    /**
     * A seat is identified by its MAC address.
     */
    fun itemId(): Any = when (this) {
        is Seat -> macAddress
        BlankItem -> BlankItem
    }

    fun itemHash(): Any = hashCode()

    /**
     * The change payload is the new item; binding redraws the whole card.
     */
    fun diff(other: AdapterItem): Any = other
}
