/*
 * Tests how seat results and the Bluetooth state map to what Devices shows: each card's state from
 * DevicesViewState.adapterItems, the count of connected seats, and the main message from
 * createMainMessageViewState. Each item is an Either: an error on the Left or a UIDevice on the
 * Right. Small helpers build the items with fixed readings, so only the connection and the two
 * warning levels vary.
 */
package com.drararo.helios.feature.devices

import arrow.core.Either
import arrow.core.Some
import arrow.core.left
import arrow.core.right
import com.drararo.helios.R
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.domain.SeatTimeLevel
import com.drararo.helios.domain.TemperatureLevel
import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.drararo.helios.domain.model.DrararoState
import com.drararo.helios.domain.model.types.SeatedState
import com.drararo.helios.feature.devices.devicepager.AdapterItem
import com.drararo.helios.feature.devices.devicepager.ConnectedStateItem
import com.drararo.helios.feature.devices.devicepager.SeatState
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.BluetoothState
import com.mitaria.beckon.ConnectionState
import net.swiftzer.semver.SemVer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevicesLogicTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun device(n: Int) = DrararoDevice("00:00:00:00:00:0$n", "Seat $n", SeatModel.ONE)

    /**
     * Fixed readings for every device: seated for 60000 ms, 25 degrees, Some(50) and version
     * 0.9.0.
     */
    private fun uiDevice(
        n: Int,
        connection: ConnectionState = ConnectionState.Connected,
        seatTime: SeatTimeLevel = SeatTimeLevel.Ok,
        temperature: TemperatureLevel = TemperatureLevel.Ok
    ): Either<UIDeviceError, UIDevice> = UIDevice(
        device(n),
        DrararoState(SeatedState.Seated(60_000), Some(25f), Some(50), Some(SemVer(0, 9, 0))),
        connection, seatTime, temperature
    ).right()

    private fun error(n: Int, error: BeckonDeviceError): Either<UIDeviceError, UIDevice> =
        UIDeviceError(device(n), error).left()

    /**
     * The cast holds only while adapterItems returns nothing but seat items for this input.
     */
    private fun seatStates(items: List<Either<UIDeviceError, UIDevice>>, bluetooth: BluetoothState) =
        DevicesViewState(items, bluetooth).adapterItems().map { (it as AdapterItem.Seat).seatState }

    @Test
    fun cardStateFollowsTheErrorOnlyWhileBluetoothIsOn() {
        val items = listOf(
            error(1, BeckonDeviceError.BondedDeviceNotFound),
            error(2, BeckonDeviceError.ConnectedDeviceNotFound),
            error(3, BeckonDeviceError.Connecting),
            error(4, BeckonDeviceError.SavedDeviceNotFound),
            uiDevice(5, temperature = TemperatureLevel.High),
            uiDevice(6, ConnectionState.NotConnected)
        )
        // Some(50) is the third reading fixed in uiDevice, carried into the connected card after
        // its seated, temperature and time-in-seat items.
        val connected = SeatState.Connected(
            listOf(
                ConnectedStateItem.Seated(SeatedState.Seated(60_000)),
                ConnectedStateItem.Temperature(TemperatureLevel.High),
                ConnectedStateItem.TimeInSeat(SeatTimeLevel.Ok)
            ),
            false,
            Some(50)
        )
        // With Bluetooth on, each error picks its own card: BondedDeviceNotFound shows bond,
        // ConnectedDeviceNotFound manual connect, Connecting connecting and SavedDeviceNotFound
        // disconnected. A NotConnected device is also disconnected.
        assertEquals(
            listOf(SeatState.Bond, SeatState.ManualConnect, SeatState.Connecting, SeatState.Disconnected, connected, SeatState.Disconnected),
            seatStates(items, BluetoothState.ON)
        )
        // With Bluetooth off every error card becomes disconnected, while the connected device
        // keeps its connected card.
        assertEquals(List(4) { SeatState.Disconnected } + connected + SeatState.Disconnected, seatStates(items, BluetoothState.OFF))
        // Only item 5 counts: neither the errors nor the NotConnected device are connected seats.
        assertEquals(1, DevicesViewState(items, BluetoothState.ON).connectedDevices)
    }

    @Test
    fun mainMessageIsSetupBluetoothWarningSafeOrNoConnection() {
        fun message(bluetooth: BluetoothState, vararg items: Either<UIDeviceError, UIDevice>) =
            createMainMessageViewState(context, items.toList(), bluetooth)

        // With no items the message is that no seat is set up, even with Bluetooth off.
        assertEquals(MainMessageType.NoDeviceSetup.toViewState(context), message(BluetoothState.OFF))
        // UNKNOWN counts as Bluetooth not being on, and it outweighs even a hot seat.
        assertEquals(
            MainMessageType.NoBluetoothState.toViewState(context),
            message(BluetoothState.UNKNOWN, uiDevice(1, temperature = TemperatureLevel.High))
        )
        // A hot seat is a danger and comes first, before a seat past its time; it gives the level and the text,
        // and every warned seat gives a quick action, temperature before time.
        assertEquals(
            MainMessageViewState(
                StatusLevel.Danger,
                context.getString(R.string.devices_status_temp_high),
                listOf(
                    MainQuickAction(QuickActionEvent.ScrollToTemp(device(3).macAddress)),
                    MainQuickAction(QuickActionEvent.ScrollToTimeInSeat(device(2).macAddress))
                )
            ),
            message(
                BluetoothState.ON, uiDevice(1), uiDevice(2, seatTime = SeatTimeLevel.Warning),
                uiDevice(3, seatTime = SeatTimeLevel.Warning, temperature = TemperatureLevel.High)
            )
        )
        // A NotConnected seat beside a connected seat with no warnings still gives Safe;
        // NoConnectedDevice follows when no seat is connected, whether the item is a device or an
        // error.
        assertEquals(
            MainMessageType.Safe.toViewState(context),
            message(BluetoothState.ON, uiDevice(1, ConnectionState.NotConnected), uiDevice(2))
        )
        val noConnection = MainMessageType.NoConnectedDevice.toViewState(context)
        assertEquals(noConnection, message(BluetoothState.ON, uiDevice(1, ConnectionState.NotConnected)))
        assertEquals(noConnection, message(BluetoothState.ON, error(1, BeckonDeviceError.ConnectedDeviceNotFound)))
    }
}
