/*
 * Resolves a MAC address to a saved DrararoDevice by checking the local repository first and then
 * the Beckon client. A missing repository entry yields a single Left NoClientSavedError, and the
 * Beckon client is never asked. Otherwise the Beckon lookup decides success, and Beckon errors are
 * wrapped in HeliosBeckonError. Repeated equal results are dropped, and each one that is emitted
 * is logged.
 */
package com.drararo.helios.domain

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import arrow.core.left
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.model.HeliosBeckonError
import com.drararo.helios.domain.model.HeliosError
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.extension.findSavedDeviceE
import io.reactivex.Observable
import timber.log.Timber

class FetchDeviceUseCase(
    private val deviceRepository: DrararoDeviceRepository,
    private val beckonClient: BeckonClient
) {
    fun execute(macAddress : String) : Observable<Either<HeliosError, DrararoDevice>> =
        deviceRepository.findDevice(macAddress)
            .flatMapObservable { savedDevice ->
                when (savedDevice) {
                    is None -> Observable.just(
                        NoClientSavedError(macAddress).left() as Either<HeliosError, DrararoDevice>
                    )
                    is Some -> beckonClient.findSavedDeviceE(macAddress)
                        .map { device -> device.map { savedDevice.t } }
                        .map { it.mapLeft(::HeliosBeckonError) }
                        .toObservable()
                }
            }
            .distinctUntilChanged()
            .doOnNext { Timber.d("execute $it") }
}
