/*
 * Adapter delegate that accepts every DeviceState item and binds it into a holder built around the
 * inflated device-state item layout.
 */
package com.drararo.helios.views.seatcard.stateadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drararo.helios.databinding.ViewDevicestateItemBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class DeviceStateListItemAdapter(val context: Context)
    : AbsListItemAdapterDelegate<DeviceState, DeviceState, DeviceStateViewHolder>() {

    /**
     * Always true, so it accepts any item at any position.
     */
    override fun isForViewType(item: DeviceState, items: MutableList<DeviceState>, position: Int): Boolean = true

    override fun onBindViewHolder(item: DeviceState, holder: DeviceStateViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the whole item.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DeviceStateViewHolder =
        DeviceStateViewHolder(ViewDevicestateItemBinding.inflate(LayoutInflater.from(context), parent, false).root)
}
