package com.drararo.helios

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import com.drararo.helios.app.App
import com.drararo.helios.service.BluetoothService
import com.mitaria.beckon.Characteristic
import com.mitaria.beckon.Descriptor
import com.mitaria.beckon.SavedMetadata
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration
import java.util.UUID

// Test helpers: the phone's part (Bluetooth, time, the stand-in seats' settings file) around the real app.

/** The BluetoothServices that launch() ran, for tests to destroy so that their streams stop. */
val services = mutableListOf<ServiceController<BluetoothService>>()

/** The activity that launch() ran, for tests to pause, resume or destroy it as the phone does. */
lateinit var launched: ActivityController<MainActivity>

fun launch(bluetoothOn: Boolean = true): MainActivity {
    // Frames come only as time passes: else an endless animation (scan, bond) would keep the looper busy for ever.
    ShadowChoreographer.setPaused(true)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
    launched = Robolectric.buildActivity(MainActivity::class.java)
    return launched.setup().get().also {
        // The phone runs the service that MainActivity starts; Robolectric only records it.
        services += Robolectric.buildService(BluetoothService::class.java, shadowOf(it).nextStartedService).create()
    }
}

/** Lets the app's timers, which run on Rx threads in real time, and the main looper run for the given time. */
fun runFor(millis: Long) = repeat((millis / 50).toInt()) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

fun MainActivity.destination() = navController().currentDestination?.id

/** Connects the seat through the app's client with the characteristics the app reads, as scanning does, which saves it there. */
fun connectSeat(mac: String, name: String = mac) {
    fun ch(uuid: String, service: String) =
        Characteristic(UUID.fromString("0000$uuid-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000$service-0000-1000-8000-00805f9b34fb"))
    val values = listOf(ch("fff3", "fff0"), ch("2a1f", "fff0"), ch("fff4", "fff0"), ch("2a19", "180f"))
    App[RuntimeEnvironment.getApplication()].component().beckonClient()
        .connect(SavedMetadata(mac, name, Descriptor(emptyList(), values, listOf(ch("2a26", "180a"))))).blockingGet()
}

/** Runs the app until [done], for at most [millis]. */
fun runUntil(millis: Long, done: () -> Boolean) {
    var waited = 0L
    while (!done() && waited < millis) {
        runFor(100)
        waited += 100
    }
}

/** Runs the app until it shows the destination [id], then lets the screen settle. */
fun MainActivity.await(id: Int) {
    runUntil(20000) { destination() == id }
    assertEquals(id, destination())
    runFor(300)
}

/** Writes the stand-in seats' settings, as a person would edit the file while the app runs. */
fun seats(vararg settings: String) {
    val file = File.createTempFile("seats", ".properties").apply { deleteOnExit() }
    file.writeText(settings.joinToString("\n"))
    System.setProperty("helios.seats", file.path)
}

fun bluetooth(on: Boolean) {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
    RuntimeEnvironment.getApplication()
        .sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
}
