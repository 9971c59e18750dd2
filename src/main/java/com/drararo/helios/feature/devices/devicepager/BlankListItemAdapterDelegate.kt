/*
 * Adapter delegate for the pager's blank item: it claims only BlankItem entries and gives each one
 * an empty view holder around the inflated blank layout.
 */
package com.drararo.helios.feature.devices.devicepager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.databinding.BlankBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class BlankListItemAdapterDelegate(val context: Context)
    : AbsListItemAdapterDelegate<AdapterItem.BlankItem, AdapterItem, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: AdapterItem, items: MutableList<AdapterItem>, position: Int): Boolean {
        // Returns false for every seat item.
        return item is AdapterItem.BlankItem
    }

    /**
     * The blank card shows nothing, so there is nothing to bind.
     */
    override fun onBindViewHolder(item: AdapterItem.BlankItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    /**
     * An anonymous holder is enough because nothing is bound. Inflating from the delegate's
     * context with attach false leaves it to RecyclerView to add the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(BlankBinding.inflate(LayoutInflater.from(context), parent, false).root) {}
}
