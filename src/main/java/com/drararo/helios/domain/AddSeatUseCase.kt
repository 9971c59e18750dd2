/*
 * Saves a seat through the device repository and reports success as Unit. If saving fails, the
 * seat's MAC address is also removed from the Beckon client before the error reaches the
 * subscriber.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import com.mitaria.beckon.BeckonClient
import io.reactivex.Observable

class AddSeatUseCase(
    private val beckonClient: BeckonClient,
    private val deviceRepository: DrararoDeviceRepository,
) {
    fun execute(seat: DrararoDevice): Observable<Unit> {
        return deviceRepository.addDevice(seat)
            .doOnError {
                // adding the device failed, so remove the device from the client
                beckonClient.remove(seat.macAddress)
            }
            .toObservable()
            .map { }
    }
}
