/*
 * Checks the temperature limit on its own, then runs three seats at 31 degrees through the
 * seat-time and temperature use cases. While all three are seated and in range, every seat reads
 * high temperature and both seats past their model's time limit warn. Once the last seat is empty
 * and the second is out of range, only the first still warns, and only on temperature.
 */
package com.drararo.helios.domain

import android.bluetooth.BluetoothAdapter
import arrow.core.None
import arrow.core.Some
import com.drararo.helios.app.App
import com.drararo.helios.connectSeat
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.runFor
import com.drararo.helios.seats
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarningLevelsTest {
    @Test
    fun levelsWarnOnlyForAConnectedSeatedChildPastTheLimits() {
        // 30 degrees is still Ok and 30.5 is High, so the limit lies between them; a missing
        // reading counts as Ok.
        assertEquals(TemperatureLevel.Ok, fromTemperature(Some(30f)))
        assertEquals(TemperatureLevel.High, fromTemperature(Some(30.5f)))
        assertEquals(TemperatureLevel.Ok, fromTemperature(None))

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val component = App[RuntimeEnvironment.getApplication()].component()
        // Minutes in the seat against the limits: a child's 90, a baby's 45.
        val devices = listOf(SeatModel.ONE to 50, SeatModel.ONE_PLUS to 50, SeatModel.ONE to 100)
        // Writes keys seat.0 to seat.2 with time in seat in milliseconds, so 50 minutes gives
        // 3000000; seats 0 and 1 stay seated, and only seat 1's range follows secondInRange.
        fun settings(lastSeated: Boolean, secondInRange: Boolean) = seats(*devices.indices.flatMap { i ->
            listOf("address=00:00:00:00:00:0$i", "bonded=true", "temperature=31", "timeInSeat=${devices[i].second * 60000}",
                "seated=${i < 2 || lastSeated}", "inRange=${i != 1 || secondInRange}").map { "seat.$i.$it" }
        }.toTypedArray())
        settings(lastSeated = true, secondInRange = true)
        // Each test observer keeps every level its use case emits; levels() reads the latest one
        // for each seat.
        val observers = devices.indices.map { i ->
            val device = DrararoDevice("00:00:00:00:00:0$i", "$i", devices[i].first).also { connectSeat(it.macAddress) }
            SeatTimeUseCase(component.fetchDeviceStateUseCase()).execute(device).test() to
                component.temperatureWarningUseCase().execute(device).test()
        }
        fun levels() = observers.map { (time, temperature) -> time.values().last().level to temperature.values().last().level }

        runFor(2000)
        assertEquals(
            listOf(SeatTimeLevel.Ok to TemperatureLevel.High, SeatTimeLevel.Warning to TemperatureLevel.High, SeatTimeLevel.Warning to TemperatureLevel.High),
            levels()
        )
        // The last child leaves the seat; the baby's seat goes out of reach.
        settings(lastSeated = false, secondInRange = false)
        runFor(2500)
        assertEquals(
            listOf(SeatTimeLevel.Ok to TemperatureLevel.High) + List(2) { SeatTimeLevel.Ok to TemperatureLevel.Ok },
            levels()
        )
    }
}
