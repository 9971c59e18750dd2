/*
 * Turns a device's state stream into time-in-seat levels. Repeated identical states are skipped,
 * and each remaining state yields a result with the device's name, MAC address and level.
 */
package com.drararo.helios.domain

import arrow.core.Either
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.domain.model.DrararoDeviceState
import com.drararo.helios.domain.model.types.SeatedState
import com.mitaria.beckon.ConnectionState
import io.reactivex.Observable

class SeatTimeUseCase(
    private val fetchDeviceStateUseCase: FetchDeviceStateUseCase
) {
    /**
     * Like TemperatureWarningUseCase, error (Left) states are dropped. The seat reports its time in
     * seat in milliseconds, the unit of the user type's threshold.
     */
    fun execute(drararoDevice: DrararoDevice): Observable<SeatTimeResult> = fetchDeviceStateUseCase(drararoDevice)
        .distinctUntilChanged()
        .filter { it is Either.Right }
        .map { (it as Either.Right<DrararoDeviceState>).b }
        .map { deviceState ->
            val seatedState = deviceState.state.seatedState
            // Warning only when the seat is connected, seated and over the threshold; a
            // disconnected or unseated seat is Ok whatever its last time value.
            val seatTimeLevel = when {
                deviceState.connectionState != ConnectionState.Connected -> SeatTimeLevel.Ok
                seatedState !is SeatedState.Seated -> SeatTimeLevel.Ok
                // The comparison is strictly greater: with a 3,600,000 ms threshold, exactly
                // 3,600,000 stays Ok and 3,600,001 warns.
                seatedState.timeInSeat > deviceState.device.model.userType.seatedTimeThresholdMillis -> SeatTimeLevel.Warning
                else -> SeatTimeLevel.Ok
            }
            SeatTimeResult(deviceState.device.name, deviceState.device.macAddress, seatTimeLevel)
        }
}
