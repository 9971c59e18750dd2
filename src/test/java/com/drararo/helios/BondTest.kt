/*
 * Drives bonding end to end from a saved seat that the settings report as not bonded. Its card
 * starts on the bond state, and a tap on the bond button opens the bond screen. The app then
 * returns to Devices without further input, and the card must end up connected. Real view
 * animations are switched on before launch because the activity is built inside
 * launchWithSavedSeat.
 */
package com.drararo.helios

import android.Manifest
import android.view.View
import android.widget.ViewAnimator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

@RunWith(RobolectricTestRunner::class)
class BondTest {
    @Test
    fun bondsTheSeatFromItsCardAndGoesBackToDevices() {
        // Robolectric's own runner for view animations never lets the looper go idle on the bond screen's endless one.
        ShadowView.setUseRealViewAnimations(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS
        )
        val activity = launchWithSavedSeat("C0:FF:EE:00:00:02", "seat.1.bonded=false")
        fun cardState() = activity.findViewById<ViewAnimator>(R.id.va_card_states)?.currentView?.id
        assertEquals(R.id.vsc_bond, cardState())

        activity.findViewById<View>(R.id.b_bond).performClick()
        runFor(300)
        assertEquals(R.id.bondFragment, activity.destination())
        // runUntil stops at its limit without failing, so a timeout only shows up in the assert
        // that follows.
        runUntil(10000) { activity.destination() == R.id.devicesFragment }
        assertEquals(R.id.devicesFragment, activity.destination())
        runUntil(5000) { cardState() == R.id.vsc_connected }
        assertEquals(R.id.vsc_connected, cardState())
    }
}
