/*
 * Wraps one quick-action event for the main status message and picks the drawable it is drawn
 * with.
 */
package com.drararo.helios.feature.devices

import com.drararo.helios.R
import com.drararo.helios.views.eventadapter.Diffable

data class MainQuickAction(
    val event: QuickActionEvent
) : Diffable {
    /**
     * Two actions are the same item only when they are equal, which for this data class means
     * their events are equal.
     */
    override fun isSameAs(other: Diffable): Boolean = this == other

    /**
     * The when is exhaustive over the events, so a new QuickActionEvent needs an icon here before
     * this compiles.
     */
    fun icon(): Int = when (event) {
        QuickActionEvent.TurnOnBluetooth -> R.drawable.vd_state_turnbton
        is QuickActionEvent.ScrollToTemp -> R.drawable.vd_state_temp
        is QuickActionEvent.ScrollToTimeInSeat -> R.drawable.vd_state_timeinseat
        QuickActionEvent.AddSeat -> R.drawable.vd_state_scan
    }
}
