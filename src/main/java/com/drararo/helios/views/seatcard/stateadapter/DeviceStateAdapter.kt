/*
 * Feeds a list of DeviceState rows to a RecyclerView, with DeviceStateListItemAdapter registered
 * as its only delegate.
 */
package com.drararo.helios.views.seatcard.stateadapter

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class DeviceStateAdapter(
    context: Context,
    items: List<DeviceState>,
) : ListDelegationAdapter<List<DeviceState>>() {

    init {
        delegatesManager.addDelegate(DeviceStateListItemAdapter(context))
        this.items = items
    }

    /**
     * Swaps in the whole new list and redraws every row, because no per-item change notification
     * is made.
     */
    fun updateItems(items: List<DeviceState>) {
        this.items = items
        notifyDataSetChanged()
    }
}
