// Stand-in for the Beckon BLE client library's types (com.mitaria.beckon): a small working replacement written for
// this project, with only what the app and the replacement client use.
package com.mitaria.beckon

import com.squareup.moshi.JsonClass
import io.reactivex.Completable
import java.util.UUID

annotation class Keep

enum class BluetoothState { UNKNOWN, ON, OFF }

sealed class ConnectionState {
    object Connected : ConnectionState()
    object Connecting : ConnectionState()
    object NotConnected : ConnectionState()
    object Disconnecting : ConnectionState()
}

interface BeckonError {
    fun toException(): BeckonException = BeckonException(this)
}

class BeckonException(val beckonError: BeckonError) : Exception()

sealed class BeckonDeviceError : BeckonError {
    /** The seat is not bonded with the phone. */
    object BondedDeviceNotFound : BeckonDeviceError()

    /** The seat is bonded but has no link. */
    object ConnectedDeviceNotFound : BeckonDeviceError()

    object Connecting : BeckonDeviceError()

    /** The client has no saved metadata for the address. */
    object SavedDeviceNotFound : BeckonDeviceError()
}

/** A connected seat. */
interface BeckonDevice {
    fun metadata(): SavedMetadata

    /** Completes once the seat is bonded with the phone. */
    fun createBond(): Completable
}

enum class Property { READ, WRITE, NOTIFY }

@JsonClass(generateAdapter = true)
data class Requirement(val characteristic: UUID, val service: UUID, val property: Property)

@JsonClass(generateAdapter = true)
data class Characteristic(val uuid: UUID, val service: UUID)

/**
 * What to use on a connected seat: the required characteristics, those whose values make up its state, and the
 * device information ones.
 */
@JsonClass(generateAdapter = true)
data class Descriptor(
    val requirements: List<Requirement>,
    val characteristics: List<Characteristic>,
    val deviceInfo: List<Characteristic>
)

/** Matches a seat by address and advertised service UUID (text); a null field matches any. */
data class DeviceFilter(val macAddress: String? = null, val service: String? = null, val serviceUuid: String? = service)
