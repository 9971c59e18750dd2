/*
 * Holds one SeatCard and renders a Seat item into it each time it is bound.
 */
package com.drararo.helios.feature.devices.devicepager

import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.views.seatcard.SeatCard

class SeatViewHolder(private val cardView: SeatCard) : RecyclerView.ViewHolder(cardView) {

    fun bind(seat: AdapterItem.Seat) {
        cardView.render(seat)
    }
}
