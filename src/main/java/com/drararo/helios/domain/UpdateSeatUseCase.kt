/*
 * Updates a device through the repository and emits Unit instead of the repository's result.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import io.reactivex.Observable

class UpdateSeatUseCase(
    private val deviceRepository: DrararoDeviceRepository
) {
    /**
     * The empty map replaces each emitted value with Unit.
     */
    fun execute(seat: DrararoDevice): Observable<Unit> = deviceRepository.updateDevice(seat).map { }.toObservable()
}
