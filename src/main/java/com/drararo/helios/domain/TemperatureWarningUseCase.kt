/*
 * Turns a device's state stream into a stream of temperature warnings. Failed fetches are dropped.
 * A High level is reported only for a connected, seated device whose reading exceeds the
 * threshold.
 */
package com.drararo.helios.domain

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.domain.model.DRARARO_TEMPERATURE_THRESHOLD_HIGH
import com.drararo.helios.domain.model.DrararoDeviceState
import com.drararo.helios.domain.model.types.SeatedState
import com.mitaria.beckon.ConnectionState
import io.reactivex.Observable
import timber.log.Timber

class TemperatureWarningUseCase(
    private val fetchDeviceStateUseCase: FetchDeviceStateUseCase
) {
    /**
     * Equal consecutive states are skipped before filtering, so a result is emitted only after a
     * change. Left values are discarded, not forwarded.
     */
    fun execute(drararoDevice: DrararoDevice): Observable<TemperatureResult> = fetchDeviceStateUseCase(drararoDevice)
        .distinctUntilChanged()
        .filter { it is Either.Right }
        .map { (it as Either.Right<DrararoDeviceState>).b }
        .map { deviceState ->
            val temperatureLevel = when {
                deviceState.connectionState != ConnectionState.Connected -> TemperatureLevel.Ok
                deviceState.state.seatedState !is SeatedState.Seated -> TemperatureLevel.Ok
                else -> fromTemperature(deviceState.state.temperature)
            }
            TemperatureResult(deviceState.device.name, deviceState.device.macAddress, temperatureLevel)
        }
        .doOnNext { Timber.d("TemperatureWarningUseCase $it") }
}

fun fromTemperature(temperature: Option<Float>) = when (temperature) {
    is Some<Float> -> when {
        // The comparison is strict, so a reading equal to the threshold stays Ok. A missing
        // reading (None) is also Ok.
        temperature.t > DRARARO_TEMPERATURE_THRESHOLD_HIGH -> TemperatureLevel.High
        else -> TemperatureLevel.Ok
    }
    None -> TemperatureLevel.Ok
}
