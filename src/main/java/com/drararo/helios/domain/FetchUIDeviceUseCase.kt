/*
 * Builds the UI device stream by combining the latest device state with the latest seat-time and
 * temperature warning levels. A device-state error becomes a UIDeviceError tagged with the device,
 * and the current levels are ignored in that case.
 */
package com.drararo.helios.domain

import arrow.core.Either
import com.drararo.helios.data.DrararoDevice
import io.reactivex.Observable

class FetchUIDeviceUseCase(
    private val fetchDeviceStateUseCase: FetchDeviceStateUseCase,
    private val temperatureWarningUseCase: TemperatureWarningUseCase,
    private val seatTimeUseCase: SeatTimeUseCase,
) {

    fun execute(drararoDevice : DrararoDevice) : Observable<Either<UIDeviceError, UIDevice>> {
        // combineLatest waits until every source has emitted, so both level streams start with Ok.
        // Without this, the first device state would not appear until both warning use cases had
        // produced a value.
        val seatTime = seatTimeUseCase.execute(drararoDevice).map { it.level }.startWith(SeatTimeLevel.Ok)
        val temperature = temperatureWarningUseCase.execute(drararoDevice).map { it.level }.startWith(TemperatureLevel.Ok)

        return Observable.combineLatest(
            fetchDeviceStateUseCase(drararoDevice),
            seatTime,
            temperature
        ) { deviceState, seatTimeLevel, temperatureLevel ->
            deviceState.map { UIDevice(it.device,
                it.state,
                it.connectionState,
                seatTimeLevel = seatTimeLevel,
                temperatureLevel = temperatureLevel) }
                .mapLeft { UIDeviceError(drararoDevice, it) }
        }
    }
}
