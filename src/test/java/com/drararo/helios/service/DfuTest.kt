/*
 * Holds the launch helpers shared with BluetoothServiceTest, along with the firmware-update tests.
 * saveSeat sets one seat's values, turns Bluetooth on, calls connectSeat and stores the device
 * with onboarding marked done; launchWithSeat then opens MainActivity on top of that. The first
 * test drives the update screen from the seat card's update icon through the start and retry
 * buttons, checking the status text and the DfuService start intents. The second sends the Nordic
 * library's local broadcasts to DfuProgressListener, folds them with reducer, and then calls
 * reducer directly for the disconnect and completion edge cases.
 */
package com.drararo.helios.service

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.MainActivity
import com.drararo.helios.R
import com.drararo.helios.app.App
import com.drararo.helios.bluetooth
import com.drararo.helios.connectSeat
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.destination
import com.drararo.helios.feature.dfu.DfuFragment
import com.drararo.helios.feature.dfu.DfuViewState
import com.drararo.helios.launch
import com.drararo.helios.runFor
import com.drararo.helios.seats
import com.drararo.helios.services
import com.drararo.helios.service.dfu.DfuError
import com.drararo.helios.service.dfu.DfuErrorType
import com.drararo.helios.service.dfu.DfuProgressEvent
import com.drararo.helios.service.dfu.DfuProgressListener
import com.drararo.helios.service.dfu.DfuService
import com.drararo.helios.service.dfu.DfuState
import com.drararo.helios.service.dfu.reducer
import com.mitaria.beckon.BluetoothState
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * This is the address of the one seat both test classes use. BluetoothServiceTest also looks up
 * notifications by its hashCode.
 */
internal const val MAC = "AA:BB:CC:DD:EE:01"

/** Sets the stand-in seat "Kid" (bonded) and saves it as Scan and Add seat would. */
internal fun saveSeat(vararg settings: String) {
    seats("seat.1.address=$MAC", "seat.1.name=Kid", "seat.1.bonded=true", *settings)
    bluetooth(true)
    val component = App.get(RuntimeEnvironment.getApplication()).component()
    runFor(1000)
    connectSeat(MAC, "Kid")
    // blockingGet ensures the device is stored before onboarding is marked done and before any
    // caller launches the activity.
    component.deviceRepository().addDevice(DrararoDevice(MAC, "Kid", SeatModel.ONE)).blockingGet()
    component.appPreferences().onBoard().set(true)
}

/** Launches past onboarding with a saved seat, running the started BluetoothService as the phone would. */
internal fun launchWithSeat(vararg settings: String): MainActivity {
    saveSeat(*settings)
    val activity = launch()
    runFor(2500)
    return activity
}

@RunWith(RobolectricTestRunner::class)
class DfuTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Services launched by other test classes belong to their own app and stay as they are. */
    @Before
    fun forgetOtherServices() = services.clear()

    @After
    fun stopServices() = services.onEach { it.destroy() }.clear()

    @Test
    fun updateRunsNordicDfuThroughDfuServiceAndOffersRetryOnError() {
        // The card list is scrolled to position 1 before that card's update icon is looked up and
        // clicked.
        val activity = launchWithSeat("seat.1.firmware=0.9.0")
        // The text is read again on each call, so it reflects the state after the latest runFor.
        fun status() = activity.findViewById<TextView>(R.id.tv_dfu_status).text.toString()
        activity.findViewById<RecyclerView>(R.id.rv_cards).scrollToPosition(1)
        runFor(200)
        activity.findViewById<View>(R.id.iv_seat_update).performClick()
        runFor(500)
        // The click must have moved navigation to the DFU screen.
        assertEquals(R.id.dfuFragment, activity.destination())

        activity.findViewById<View>(R.id.b_dfu_start).performClick()
        runFor(500)
        assertEquals(app.getString(R.string.dfu_connecting), status())
        // nextStartedService removes the intent it returns, so the later check sees the retry's
        // start and not this one.
        val started = shadowOf(app).nextStartedService
        assertEquals(DfuService::class.java.name, started.component!!.className)
        // The address must travel in the library's device-address extra.
        assertEquals(MAC, started.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))

        // The stand-in seat is no real GATT device: the library ends in its error path.
        Robolectric.buildService(DfuService::class.java, started).create().startCommand(0, 1)
        runFor(2000)
        // The run ends in the generic error string, not one of the specific ones.
        assertEquals(app.getString(R.string.dfu_error_other), status())
        val retry = activity.findViewById<View>(R.id.b_dfu_try_again)
        // The retry button is shown in the error state. Clicking it must start DfuService again
        // and reset the status to connecting.
        assertTrue(retry.isShown)
        retry.performClick()
        runFor(500)
        assertEquals(DfuService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(app.getString(R.string.dfu_connecting), status())

        // The DfuFragment is the first child of the primary navigation fragment. Calling render
        // directly shows error states the library run did not produce.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as DfuFragment
        // Each DfuError has its own string: BluetoothOff gives dfu_error_btoff and
        // DeviceDisconnected gives dfu_error_disconnected. The retry button stays shown for both.
        fragment.render(DfuViewState(DfuState.Error(DfuError.BluetoothOff), BluetoothState.ON, false))
        assertEquals(app.getString(R.string.dfu_error_btoff), status())
        fragment.render(DfuViewState(DfuState.Error(DfuError.DeviceDisconnected), BluetoothState.ON, false))
        assertEquals(app.getString(R.string.dfu_error_disconnected), status())
        assertTrue(retry.isShown)
    }

    @Test
    fun libraryEventsBecomeStatesAndErrors() {
        // scan emits its seed first, which is why Connecting heads the expected list. test()
        // records every state after it.
        val states = DfuProgressListener().register(app, MAC).scan(DfuState.Connecting, reducer).test()
        // Each broadcast carries MAC as the device address, the event code as EXTRA_DATA, and an
        // error type that defaults to 0.
        fun send(action: String, data: Int, errorType: Int = 0) = LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(action).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, MAC).putExtra(DfuBaseService.EXTRA_DATA, data)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, errorType)
        )
        send(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_CONNECTING)
        // The library reports a disconnect before each error; the error then decides the state.
        send(DfuBaseService.BROADCAST_ERROR, DfuBaseService.ERROR_BLUETOOTH_DISABLED, DfuBaseService.ERROR_TYPE_OTHER)
        // Because distinct() keeps only first appearances, this progress value must not bring in
        // any state beyond the three listed.
        send(DfuBaseService.BROADCAST_PROGRESS, 42)
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the states are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DfuState.Connecting, DfuState.Preparing, DfuState.Error(DfuError.BluetoothOff)), states.values().distinct())

        // An Error event built with the library's disconnected code becomes DeviceDisconnected
        // when it arrives in Preparing.
        val lost = DfuProgressEvent.Error(DfuBaseService.ERROR_DEVICE_DISCONNECTED, DfuErrorType.fromInt(1), null)
        assertEquals(DfuState.Error(DfuError.DeviceDisconnected), reducer(DfuState.Preparing, lost))
        // A disconnect during the upload is an error at 99 but not at 100, where the state stays
        // Uploading(100).
        assertEquals(DfuState.Error(DfuError.DeviceDisconnected), reducer(DfuState.Uploading(99), DfuProgressEvent.Disconnected))
        assertEquals(DfuState.Uploading(100), reducer(DfuState.Uploading(100), DfuProgressEvent.Disconnected))
        // Complete arriving in Preparing, before any upload, gives an InvalidState error; only the
        // error's type is checked.
        assertTrue((reducer(DfuState.Preparing, DfuProgressEvent.Complete) as DfuState.Error).error is DfuError.InvalidState)
    }
}
