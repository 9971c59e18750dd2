/*
 * Turns the repository's stream of saved device lists into a stream of per-device UI results, each
 * either an error or a UI device, emitted again whenever any single device's result changes.
 */
package com.drararo.helios.domain

import arrow.core.Either
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import io.reactivex.Observable
import timber.log.Timber

class FetchUIDevicesUseCase(
  private val deviceRepository: DrararoDeviceRepository,
  private val fetchUIDeviceUseCase: FetchUIDeviceUseCase
) {
  fun execute(): Observable<List<Either<UIDeviceError, UIDevice>>> {
    Timber.d("FetchDevicesUseCase execute!")
    return deviceRepository.devices()
        .switchMap { devices ->
          Timber.d("Devices1! $devices")
          // switchMap drops the previous list's per-device streams as soon as the repository emits
          // a new list.
          deviceStates(devices)
        }
        .doOnNext {
          Timber.d("all devices $it")
        }
  }

  private fun deviceStates(devices: List<DrararoDevice>): Observable<List<Either<UIDeviceError, UIDevice>>> {
    // combineLatest over no sources would never emit a list, so an empty device list is answered
    // with one empty list.
    if (devices.isEmpty()) {
      return Observable.just(emptyList())
    }
    val observables = devices.map { fetchUIDeviceUseCase.execute(it) }
    // Emits only after every device stream has emitted once, and results keep the order of the
    // device list.
    return Observable.combineLatest(observables) { results -> results.map { it as Either<UIDeviceError, UIDevice> }.toList() }
  }
}
