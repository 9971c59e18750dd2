// Stand-in for the Beckon library's client: a small working replacement written for this project. Bluetooth on/off
// comes from Android's adapter, saved seats from SharedPreferences, and the seats themselves from Seat.kt.
package com.mitaria.beckon

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lenguyenthanh.rxarrow.either
import com.mitaria.beckon.extension.BeckonState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import no.nordicsemi.android.ble.data.Data
import java.util.UUID
import java.util.concurrent.TimeUnit

internal typealias DeviceState = Either<BeckonDeviceError, BeckonState<Map<UUID, Data?>>>

/**
 * Once a second it reads the seats again and moves each saved seat's state on: a bonded seat in range is connected
 * (Connecting, then Connected with its values); a connected seat that is lost becomes NotConnected with its last
 * values and is connected again when back, unless [disconnect] was called for it.
 */
internal class BeckonClientImpl(context: Context) : BeckonClient {
    private val adapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val saved = context.getSharedPreferences("beckon_saved", Context.MODE_PRIVATE)
    private val bonds = context.getSharedPreferences("beckon_bonds", Context.MODE_PRIVATE)
    private val metadataAdapter =
        Moshi.Builder().add(UUID::class.java, UuidJsonAdapter).build().adapter(SavedMetadata::class.java)
    private val bluetoothChanges = PublishSubject.create<BluetoothState>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = bluetoothChanges.onNext(bluetoothNow())
    }
    private val seats = BehaviorSubject.createDefault(emptyList<Seat>())
    private val states = HashMap<String, BehaviorSubject<DeviceState>>()
    /** Seats that [disconnect] was called for, not connected again until [connect]. */
    private val disconnected = HashSet<String>()

    init {
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribe {
            seats.onNext(Seat.all())
            synchronized(this) { saved.all.keys.forEach(::update) }
        }
    }

    override fun register(context: Context) {
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun unregister(context: Context) = context.unregisterReceiver(receiver)

    override fun bluetoothState(): Observable<BluetoothState> =
        Observable.defer { bluetoothChanges.startWith(bluetoothNow()) }

    override fun findSavedDevice(macAddress: String): Single<SavedMetadata> = Single.fromCallable {
        savedMetadata(macAddress) ?: throw BeckonDeviceError.SavedDeviceNotFound.toException()
    }

    override fun connect(savedMetadata: SavedMetadata): Single<BeckonDevice> =
        Single.timer(1, TimeUnit.SECONDS).map<BeckonDevice> {
            val mac = savedMetadata.macAddress
            if (seat(mac) == null) throw BeckonDeviceError.ConnectedDeviceNotFound.toException()
            saved.edit().putString(mac, metadataAdapter.toJson(savedMetadata)).apply()
            synchronized(this) {
                disconnected -= mac
                update(mac)
            }
            Device(savedMetadata)
        }

    override fun disconnect(macAddress: String): Completable = Completable.fromAction {
        synchronized(this) {
            disconnected += macAddress
            state(macAddress).onNext(next(macAddress, BeckonDeviceError.ConnectedDeviceNotFound.left()))
        }
    }

    override fun remove(macAddress: String): Single<Unit> {
        saved.edit().remove(macAddress).apply()
        return Single.just(Unit)
    }

    override fun disconnectAllConnectedButNotSavedDevices() = synchronized(this) {
        states.filterKeys { !saved.contains(it) }.forEach { (mac, state) -> state.onNext(next(mac, null)) }
    }

    fun deviceStates(macAddress: String): Observable<DeviceState> = synchronized(this) { state(macAddress) }.hide()

    fun scanAndConnect(
        conditions: Observable<Boolean>,
        setting: ScannerSetting,
        descriptor: Descriptor
    ): Observable<Either<Throwable, BeckonDevice>> = conditions.distinctUntilChanged().switchMap { scanning ->
        if (!scanning) Observable.empty() else seats
            .flatMapIterable { all ->
                all.filter { it.reachable() && !connected(it.address) && setting.scanFilters.any { f -> f.matches(it) } }
            }
            .take(1)
            .flatMapSingle { connect(SavedMetadata(it.address, it.name, descriptor)).either { error -> error } }
    }

    private fun bluetoothNow() = if (adapter?.isEnabled == true) BluetoothState.ON else BluetoothState.OFF

    private fun Seat.reachable() = inRange && adapter?.isEnabled == true

    /** The seat with this address, if it is in range of a working adapter. */
    private fun seat(mac: String) = seats.value!!.find { it.address.equals(mac, true) && it.reachable() }

    private fun savedMetadata(mac: String) = saved.getString(mac, null)?.let(metadataAdapter::fromJson)

    private fun bonded(mac: String) =
        bonds.getBoolean(mac, false) || seats.value!!.any { it.address.equals(mac, true) && it.bonded }

    private fun connected(mac: String) = synchronized(this) {
        states[mac]?.value?.fold({ false }, { it.connectionState == ConnectionState.Connected }) == true
    }

    private fun DeviceFilter.matches(seat: Seat) = macAddress?.equals(seat.address, true) != false &&
        serviceUuid?.let { UUID.fromString(it) == Seat.SERVICE } != false

    private fun state(mac: String) = states.getOrPut(mac) { BehaviorSubject.createDefault(next(mac, null)) }

    private fun update(mac: String) {
        val state = state(mac)
        val next = next(mac, state.value)
        if (next != state.value) state.onNext(next)
    }

    private fun next(mac: String, now: DeviceState?): DeviceState {
        val metadata = savedMetadata(mac) ?: return BeckonDeviceError.SavedDeviceNotFound.left()
        val seat = seat(mac)
        val last = now?.fold({ null }, { it })
        val linked = last?.connectionState == ConnectionState.Connected || now == BeckonDeviceError.Connecting.left()
        return when {
            !bonded(mac) -> BeckonDeviceError.BondedDeviceNotFound.left()
            linked && seat != null -> BeckonState(ConnectionState.Connected, read(seat, metadata.descriptor, last?.state)).right()
            !linked && seat != null && mac !in disconnected -> BeckonDeviceError.Connecting.left()
            last != null -> BeckonState(ConnectionState.NotConnected, last.state).right()
            else -> BeckonDeviceError.ConnectedDeviceNotFound.left()
        }
    }

    /** The values of the descriptor's characteristics, keeping the last Data of each value that did not change. */
    private fun read(seat: Seat, descriptor: Descriptor, last: Map<UUID, Data?>?) =
        (descriptor.characteristics + descriptor.deviceInfo).associate { characteristic ->
            val value = seat.read(characteristic.uuid)
            characteristic.uuid to (last?.get(characteristic.uuid)?.takeIf { it.value.contentEquals(value) }
                ?: value?.let { Data(it) })
        }

    private inner class Device(private val metadata: SavedMetadata) : BeckonDevice {
        override fun metadata() = metadata

        override fun createBond(): Completable =
            Completable.fromAction { bonds.edit().putBoolean(metadata.macAddress, true).apply() }
    }
}

private object UuidJsonAdapter : JsonAdapter<UUID>() {
    override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())

    override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.value(value.toString())
    }
}
