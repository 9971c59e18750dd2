/*
 * Declares reactive storage for saved devices. devices() is an Observable stream of lists, and
 * each change returns a Single of a device list. findDevice wraps its result in Option, so a
 * missing device is an ordinary value.
 */
package com.drararo.helios.data

import arrow.core.Option
import io.reactivex.Observable
import io.reactivex.Single

interface DrararoDeviceRepository {
    fun devices(): Observable<List<DrararoDevice>>
    fun addDevice(device: DrararoDevice): Single<List<DrararoDevice>>
    fun saveDevices(devices: List<DrararoDevice>): Single<List<DrararoDevice>>
    fun updateDevice(device: DrararoDevice): Single<List<DrararoDevice>>
    fun removeDevice(device: DrararoDevice): Single<List<DrararoDevice>>
    fun findDevice(macAddress: String): Single<Option<DrararoDevice>>
}
