/*
 * Removes a seat from the Beckon client, then from the device repository, then disconnects devices
 * that are connected but not saved, and emits a single Unit.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import com.mitaria.beckon.BeckonClient
import io.reactivex.Observable
import timber.log.Timber

class RemoveSeatUseCase(
  internal val beckonClient: BeckonClient,
  private val deviceRepository: DrararoDeviceRepository
) {
  fun execute(seat: DrararoDevice): Observable<Unit> {
    // Each step runs only after the previous Single succeeds, so an error stops the chain and
    // reaches the subscriber.
    return beckonClient.remove(seat.macAddress)
        .doOnSuccess {
          Timber.d("Remove from deviceRepo")
        }
        .flatMap {
          deviceRepository.removeDevice(seat)
              .doOnSuccess {
                beckonClient.disconnectAllConnectedButNotSavedDevices()
              }
        }
        .map { }
        .toObservable()
  }
}
