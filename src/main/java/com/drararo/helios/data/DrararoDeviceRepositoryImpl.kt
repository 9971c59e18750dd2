/*
 * Persists the saved device list as one JSON array string under a single preference key, using a
 * Moshi list adapter. Each change reads the whole list synchronously, rebuilds it and writes it
 * back through saveDevices, with the MAC address as each device's identity; devices() instead
 * streams the decoded list whenever the preference changes.
 */
package com.drararo.helios.data

import arrow.core.Option
import arrow.core.toOption
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single

private const val KEY_DEVICES = "key.saved.devices"

class DrararoDeviceRepositoryImpl(rxSharedPreferences: RxSharedPreferences) : DrararoDeviceRepository {
    private val devicesPreference = rxSharedPreferences.getString(KEY_DEVICES)

    private val moshi by lazy {
        Moshi.Builder().build()
    }

    /**
     * Built on first use; Moshi is given the parameterized List<DrararoDevice> type because
     * List::class alone carries no element type.
     */
    private val adapter: JsonAdapter<List<DrararoDevice>> by lazy {
        val type = Types.newParameterizedType(List::class.java, DrararoDevice::class.java)
        moshi.adapter(type)
    }

    /**
     * The write happens only when the returned Single is subscribed; it then emits the list
     * re-read from storage, and any encoding or write failure goes to onError.
     */
    override fun saveDevices(devices: List<DrararoDevice>): Single<List<DrararoDevice>> =
        Single.create<List<DrararoDevice>> { emitter ->
            try {
                val json = adapter.toJson(devices)
                devicesPreference.set(json)
                emitter.onSuccess(currentDevices())
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }

    override fun devices(): Observable<List<DrararoDevice>> = devicesPreference.asObservable()
        .map { json ->
            when (json.isBlank()) {
                true -> emptyList()
                false -> adapter.fromJson(json)!!
            }
        }

    /**
     * The current list is read at call time, not at subscription. With stored [A(mac1), B(mac2)],
     * a device with mac2 replaces B in place, while one with mac3 is appended, giving three
     * entries.
     */
    override fun addDevice(device: DrararoDevice): Single<List<DrararoDevice>> {
        val devices = currentDevices()

        return when (devices.any { it.macAddress == device.macAddress }) {
            true -> updateDevice(device)
            false -> saveDevices(devices + device)
        }
    }

    override fun removeDevice(device: DrararoDevice): Single<List<DrararoDevice>> {
        val newDevices = currentDevices()
            .filterNot { it.macAddress == device.macAddress }
        return saveDevices(newDevices)
    }

    override fun updateDevice(device: DrararoDevice): Single<List<DrararoDevice>> {
        val newDevices = currentDevices().map {
            when (it.macAddress == device.macAddress) {
                true -> device
                false -> it
            }
        }
        return saveDevices(newDevices)
    }

    private fun currentDevices(): List<DrararoDevice> {
        val json = devicesPreference.get()

        return when (json.isBlank()) {
            true -> emptyList()
            false -> adapter.fromJson(json)!!
        }
    }

    /**
     * Gives the first match wrapped in Some, or None when no stored device has that MAC address.
     */
    override fun findDevice(macAddress: String): Single<Option<DrararoDevice>> =
        Single.just(currentDevices().find { it.macAddress == macAddress }.toOption())

}
