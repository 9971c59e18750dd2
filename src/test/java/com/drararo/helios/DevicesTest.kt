/*
 * Follows a saved seat's card through its states. It starts disconnected, shows bond once
 * connected but not bonded, and shows connected with the high-temperature message and one alert
 * once bonded. It returns to disconnected when Bluetooth goes off. A second test checks that a
 * destroyed Devices screen can be collected. The seat's readings come from the settings file
 * written by seats(), and rewriting that file while the app runs is how the test changes the seat.
 */
package com.drararo.helios

import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.app.App
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    private val mac = "C0:FF:EE:00:00:06"
    /**
     * These settings are the base that is written again with bonded=true appended, since seats()
     * writes a new file holding only what it is given.
     */
    private val seat = arrayOf("seat.1.address=$mac", "seat.1.seated=true", "seat.1.temperature=35", "seat.1.battery=50")

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.cardState() = findViewById<ViewAnimator>(R.id.va_card_states).currentView.id

    @Test
    fun savedSeatCardFollowsItsStateWithTheMainMessage() {
        val app = RuntimeEnvironment.getApplication()
        val component = App[app].component()
        component.appPreferences().onBoard().set(true)
        component.deviceRepository().addDevice(DrararoDevice(mac, "Kid", SeatModel.ONE)).blockingGet()
        seats(*seat)
        val activity = launch()
        runFor(1500)
        activity.findViewById<RecyclerView>(R.id.rv_cards).scrollToPosition(1)
        runFor(500)
        assertEquals(R.id.devicesFragment, activity.destination())
        assertEquals("Kid", activity.text(R.id.tv_seat_title))
        assertEquals(R.id.vsc_disconnected, activity.cardState())

        connectSeat(mac)
        runFor(1500)
        assertEquals(R.id.vsc_bond, activity.cardState())

        seats(*seat, "seat.1.bonded=true")
        runFor(3000)
        assertEquals(R.id.vsc_connected, activity.cardState())
        assertEquals(activity.getString(R.string.connectionstate_connected), activity.text(R.id.tv_seat_connectionstatus))
        assertEquals(activity.getString(R.string.devices_status_temp_high), activity.text(R.id.tv_app_status_subtext))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_alerts).adapter!!.itemCount)
        assertEquals("1 seat connected", activity.text(R.id.tv_connections_text))

        // bluetooth() turns the shadow adapter off and broadcasts the state change; the card and
        // the main message must follow within the two seconds run.
        bluetooth(false)
        runFor(2000)
        assertEquals(R.id.vsc_disconnected, activity.cardState())
        assertEquals(activity.getString(R.string.devices_status_turnonbt), activity.text(R.id.tv_app_status_subtext))
        activity.findViewById<TextView>(R.id.b_disconnected_connectionhelp).performClick()
        runFor(500)
        assertEquals(R.id.connectionHelpFragment, activity.destination())
    }

    /** Launches the app on Devices and holds its screen weakly, so that this frame keeps no reference to it. */
    private fun devicesScreen() = WeakReference(launch().run {
        await(R.id.devicesFragment)
        // Devices sits inside the navigation host fragment, so the screen is the first child
        // fragment of the primary navigation fragment.
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
    })

    @Test
    fun aDestroyedDevicesScreenLetsGoOfItsUpdates() {
        App[RuntimeEnvironment.getApplication()].component().appPreferences().onBoard().set(true)
        val screen = devicesScreen()
        // The person leaves the app, which the Bluetooth service keeps running, and comes back to a new screen.
        launched.pause().stop().destroy()
        launch().await(R.id.devicesFragment)
        // If anything still alive, such as the running BluetoothService, refers to the old screen,
        // the weak reference survives collection and the assert fails.
        System.gc()
        assertNull(screen.get())
    }
}
