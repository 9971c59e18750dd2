/*
 * Tests the seat detail screen reached from a saved seat's card. A blank name is refused with an
 * error and the screen stays. A new name and model are saved to the repository and shown on
 * Devices, and Remove deletes the seat. launchWithSavedSeat is also used by the bond test: it
 * saves the seat in the repository, writes its settings, launches the app, connects the seat and
 * scrolls its card into view.
 */
package com.drararo.helios

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import arrow.core.None
import arrow.core.Some
import com.drararo.helios.app.App
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.service.BluetoothService
import com.drararo.helios.views.fields.StringField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A later run of the app (splash, then Devices, with its BluetoothService running) with one seat saved as Scan and
 * Add seat leave it, named "Kid"; its card is scrolled into view.
 */
internal fun launchWithSavedSeat(mac: String, vararg settings: String): MainActivity {
    val component = App[RuntimeEnvironment.getApplication()].component()
    component.appPreferences().onBoard().set(true)
    // blockingGet waits for the save, so the seat is already in the repository when the app first
    // reads it after launch.
    component.deviceRepository().addDevice(DrararoDevice(mac, "Kid", SeatModel.ONE)).blockingGet()
    seats("seat.1.address=$mac", *settings)
    val activity = launch()
    runFor(2000)
    connectSeat(mac, "Kid")
    runFor(1000)
    assertEquals(R.id.devicesFragment, activity.destination())
    // Position 1 is the saved seat's card; position 0 is the blank first card, which is all that
    // remains once the seat is removed.
    activity.findViewById<RecyclerView>(R.id.rv_cards).scrollToPosition(1)
    runFor(500)
    return activity
}


@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    @Test
    fun renamesAndChangesTheModelThenRemovesTheSeat() {
        val mac = "C0:FF:EE:00:00:01"
        val activity = launchWithSavedSeat(mac)
        val repository = App[activity].component().deviceRepository()
        activity.findViewById<View>(R.id.iv_seat_edit).performClick()
        runFor(500)
        assertEquals(R.id.deviceDetailFragment, activity.destination())
        val name = activity.findViewById<StringField>(R.id.sf_detail_name)
        assertEquals("Kid", name.text)

        // Whitespace alone counts as no name, so this save must leave the app on the detail
        // screen.
        name.text = "  "
        activity.findViewById<View>(R.id.b_detail_save).performClick()
        runFor(300)
        assertEquals("Please enter a name", name.error)
        assertEquals(R.id.deviceDetailFragment, activity.destination())

        name.text = "Nursery"
        activity.findViewById<AutoCompleteTextView>(R.id.actv_detail_edition).run {
            requestFocus() // opens the list
            runFor(200)
            // The test relies on the list entries following SeatModel's order, so GROW's ordinal
            // selects it and performCompletion commits it as the edition.
            listSelection = SeatModel.GROW.ordinal
            performCompletion()
        }
        activity.findViewById<View>(R.id.b_detail_save).performClick()
        runFor(500)
        assertEquals(R.id.devicesFragment, activity.destination())
        // findDevice yields an Option: Some with the edited device here, and None after the
        // removal further down.
        assertEquals(Some(DrararoDevice(mac, "Nursery", SeatModel.GROW)), repository.findDevice(mac).blockingGet())
        assertEquals("Nursery", activity.findViewById<TextView>(R.id.tv_seat_title).text)

        activity.findViewById<View>(R.id.iv_seat_edit).performClick()
        runFor(500)
        activity.findViewById<View>(R.id.b_detail_remove).performClick()
        runFor(500)
        assertEquals(R.id.devicesFragment, activity.destination())
        assertEquals(None, repository.findDevice(mac).blockingGet())
        // Only the blank first card is left.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_cards).adapter!!.itemCount)
    }
}
