/*
 * Holds one DeviceState row view and fills its icon, title and subtitle from the given state.
 */
package com.drararo.helios.views.seatcard.stateadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.R

class DeviceStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looks each child view up again on every bind instead of caching it, so rebinding a recycled
     * row overwrites all three fields.
     */
    fun bind(deviceState: DeviceState) {
        itemView.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(deviceState.resource)
        itemView.findViewById<TextView>(R.id.tv_item_title).text = deviceState.title
        itemView.findViewById<TextView>(R.id.tv_item_subtitle).text = deviceState.subTitle
    }
}
