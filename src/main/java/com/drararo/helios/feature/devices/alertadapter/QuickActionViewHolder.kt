/*
 * Shows one quick action as an icon and turns clicks on the whole item into that action's event.
 * The companion creates holders from a parent, so an EventAdapter can build them.
 */
package com.drararo.helios.feature.devices.alertadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drararo.helios.databinding.ViewQuickactionBinding
import com.drararo.helios.feature.devices.MainQuickAction
import com.drararo.helios.feature.devices.QuickActionEvent
import com.drararo.helios.views.eventadapter.EventViewHolder
import com.drararo.helios.views.eventadapter.EventViewHolderFactory
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class QuickActionViewHolder(private val binding: ViewQuickactionBinding) :
    EventViewHolder<MainQuickAction, QuickActionEvent>(binding.root) {

    /**
     * lateinit: a click before the first bind() would throw UninitializedPropertyAccessException.
     */
    private lateinit var action: MainQuickAction

    override fun bind(item: MainQuickAction) {
        // Stored so that the click stream, subscribed once at creation, reads the action of
        // whichever item the recycled holder shows now.
        action = item
        binding.ivQuickactionIcon.setImageResource(item.icon())
    }

    /**
     * A click emits the event of the action bound last.
     */
    override fun events(): Observable<QuickActionEvent> = binding.root.clicks().map { action.event }

    companion object : EventViewHolderFactory<MainQuickAction, QuickActionEvent> {
        override fun create(parent: ViewGroup) =
            QuickActionViewHolder(ViewQuickactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
