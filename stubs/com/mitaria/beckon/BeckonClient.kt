// Stand-in for the Beckon library's client interface: a small working replacement written for this project.
package com.mitaria.beckon

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BeckonClient {
    /** Starts following the Bluetooth adapter's on/off changes. */
    fun register(context: Context)

    fun unregister(context: Context)

    /** The adapter's state now, then each change; never fails. */
    fun bluetoothState(): Observable<BluetoothState>

    fun findSavedDevice(macAddress: String): Single<SavedMetadata>

    /** Connects the seat and saves its metadata; fails with a [BeckonException]. */
    fun connect(savedMetadata: SavedMetadata): Single<BeckonDevice>

    /** Drops the link, and keeps it down until the next [connect]. */
    fun disconnect(macAddress: String): Completable

    /** Forgets the saved metadata at once, subscribed or not. */
    fun remove(macAddress: String): Single<Unit>

    fun disconnectAllConnectedButNotSavedDevices()

    companion object {
        fun create(context: Context): BeckonClient = BeckonClientImpl(context)
    }
}
