/*
 * Dropdown list adapter for choosing a seat model, built on the dropdown popup item layout.
 */
package com.drararo.helios.views.seatmodeladapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.drararo.helios.R
import com.drararo.helios.data.SeatModel
import com.drararo.helios.databinding.DropdownMenuPopupItemBinding
import com.drararo.helios.views.resourceId

class SeatModelAdapter(context: Context) : ArrayAdapter<SeatModel>(context, R.layout.dropdown_menu_popup_item) {

    /**
     * Rows show the model's name from resources instead of the enum name.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The parent class inflates or recycles the row and fills in the item's toString() text,
        // which the next line overwrites.
        val binding = DropdownMenuPopupItemBinding.bind(super.getView(position, convertView, parent))
        // The !! throws if the adapter's list holds a null entry.
        binding.root.text = context.getString(getItem(position)!!.resourceId())
        return binding.root
    }
}
