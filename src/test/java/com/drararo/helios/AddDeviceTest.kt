/*
 * Robolectric tests that drive MainActivity through adding a seat. One test walks from Welcome
 * through the scan screen's Bluetooth and permission requests to Add seat; the other two check
 * saving and the order of Add seat's validation errors. answer() plays the system's permission
 * dialog: it checks the request, grants the permissions in the shadow application when accepted,
 * and delivers the result by reflection.
 */
package com.drararo.helios

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.AutoCompleteTextView
import com.drararo.helios.app.App
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.feature.addseat.AddSeatFragmentArgs
import com.drararo.helios.feature.scan.LocationPermissionState
import com.drararo.helios.service.BluetoothService
import com.drararo.helios.views.fields.StringField
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * Address of the first seat, expected in Add seat's arguments and in the saved device.
 */
private const val MAC = "C0:FF:EE:00:00:01"

/** Scan and Add seat, from the start. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {
    @Test
    fun asksForBluetoothAndPermissionsThenConnectsTheFirstSeatFoundAndGoesToAddSeat() {
        // Two seats are set up, and the final assertion expects the first one's address to reach
        // Add seat.
        seats("seat.1.address=$MAC", "seat.2.address=C0:FF:EE:00:00:02")
        val activity = launch(bluetoothOn = false)
        activity.await(R.id.welcomeFragment)
        activity.findViewById<View>(R.id.b_welcome_pair).performClick()
        activity.await(R.id.scanFragment)
        assertTrue(activity.findViewById<View>(R.id.tv_scan_nobt).isShown)

        // The first tap only raises a BLUETOOTH_CONNECT request; once that is granted, the second
        // tap asks the system to enable Bluetooth.
        activity.findViewById<View>(R.id.fab_connect_1).performClick()
        answer(activity, BLUETOOTH_CONNECT)
        activity.findViewById<View>(R.id.fab_connect_1).performClick()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivity.action)
        // With Bluetooth on and location still not granted, the screen moves on to the no-location
        // message.
        bluetooth(true)
        runFor(500)
        assertTrue(activity.findViewById<View>(R.id.tv_scan_noloc).isShown)

        // Refused for good while the system's request covers the app: the refusal outlasts the resume.
        val permissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT, POST_NOTIFICATIONS)
        // This tap requests all four permissions in this order, which answer() checks exactly.
        activity.findViewById<View>(R.id.fab_connect_2).performClick()
        launched.pause()
        answer(activity, *permissions, granted = false)
        launched.resume()
        runFor(200)
        // blockingFirst reads the first state the store gives a new subscriber, which is used here
        // as the current permission state.
        val appStore = App[activity.application].component().appStore()
        assertEquals(LocationPermissionState.DONT_ASK_AGAIN, appStore.states().blockingFirst().locationPermissionState)
        assertTrue(activity.findViewById<View>(R.id.tv_scan_noloc).isShown)

        activity.findViewById<View>(R.id.fab_connect_2).performClick()
        answer(activity, *permissions)
        activity.await(R.id.addSeatFragment)
        val args = AddSeatFragmentArgs.fromBundle(activity.navController().currentBackStackEntry!!.arguments!!)
        assertEquals(MAC, args.addSeatNavArg.macAddress)
        runFor(2000)
        assertEquals(R.id.addSeatFragment, activity.destination())
    }

    @Test
    fun savesTheNamedSeatWithItsModelAndGoesToDevices() {
        val activity = addSeat()
        activity.findViewById<StringField>(R.id.sf_addseat_name).text = "Emma"
        val model = activity.findViewById<AutoCompleteTextView>(R.id.actv_addseat_edition)
        // Focusing the model field is expected to open its dropdown, which is fetched below as the
        // latest popup after 300 ms.
        model.requestFocus()
        runFor(300)
        // The row position is taken as the enum ordinal, so this relies on the dropdown listing
        // every SeatModel in declaration order; the next assertion checks the row's shown name.
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.performItemClick(model, SeatModel.MINIKID.ordinal, 0)
        assertEquals(activity.getString(R.string.seatmodel_drararo_minikid), model.text.toString())
        activity.findViewById<View>(R.id.b_addseat_save).performClick()
        activity.await(R.id.devicesFragment)
        // The repository's first emission must be exactly this one seat, with the entered name and
        // the chosen model.
        val saved = (activity.application as App).component().deviceRepository().devices().blockingFirst()
        assertEquals(listOf(DrararoDevice(macAddress = MAC, name = "Emma", model = SeatModel.MINIKID)), saved)
    }

    @Test
    fun refusesABlankNameBeforeAMissingModel() {
        val activity = addSeat()
        val name = activity.findViewById<StringField>(R.id.sf_addseat_name)
        val model = activity.findViewById<TextInputLayout>(R.id.til_addseat_edition)
        // A whitespace-only name counts as blank; with both fields invalid, only the name error is
        // set, which shows that the name is checked first.
        name.text = "  "
        activity.findViewById<View>(R.id.b_addseat_save).performClick()
        runFor(500)
        assertEquals(activity.getString(R.string.addseat_error_blankname), name.error)
        assertNull(model.error)

        // Once the name is valid the model check runs, and the save is refused without leaving Add
        // seat.
        name.text = "Emma"
        activity.findViewById<View>(R.id.b_addseat_save).performClick()
        runFor(500)
        assertEquals(activity.getString(R.string.addseat_error_nomodelselected), model.error)
        assertEquals(R.id.addSeatFragment, activity.destination())
    }

    /** The system's answer to the app's last permission request: the person grants, or refuses, all it asked for. */
    private fun answer(activity: MainActivity, vararg expected: String, granted: Boolean = true) {
        val request = shadowOf(activity).lastRequestedPermission
        // The request must list exactly the expected permissions, in the same order.
        assertEquals(expected.toList(), request.requestedPermissions.toList())
        // Granting in the shadow application makes later permission checks agree with the granted
        // result sent below; a refusal grants nothing.
        if (granted) shadowOf(activity.application).grantPermissions(*expected)
        // Activity's non-public dispatchRequestPermissionsResult is called by reflection with an
        // Intent holding the requested names and one result per expected permission; for example,
        // four refused permissions give four PERMISSION_DENIED values.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(activity, request.requestCode, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                    IntArray(expected.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        runFor(200)
    }

    /** From the start to Add seat: one seat in range, the permissions granted, Welcome's "add device". */
    private fun addSeat(): MainActivity {
        seats("seat.1.address=$MAC")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT, POST_NOTIFICATIONS
        )
        return launch().apply {
            await(R.id.welcomeFragment)
            findViewById<View>(R.id.b_welcome_pair).performClick()
            await(R.id.addSeatFragment)
        }
    }
}


