package com.drararo.helios.domain

import arrow.core.Either
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.domain.model.DrararoDeviceState
import com.drararo.helios.domain.model.toDrararoRawState
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.extension.deviceStates
import io.reactivex.Observable

class FetchDeviceStateUseCase(
    private val beckonClient: BeckonClient
) {
    /**
     * The first distinctUntilChanged drops repeated raw states. The second drops repeats after
     * mapping, since different raw states can map to the same DrararoDeviceState. Left values pass
     * through unmapped.
     */
    operator fun invoke(device : DrararoDevice) : Observable<Either<BeckonDeviceError, DrararoDeviceState>> =
        beckonClient.deviceStates(device.macAddress)
            .distinctUntilChanged()
            .map { deviceState ->
                deviceState.map { DrararoDeviceState(device, it.state.toDrararoRawState().toDrararoState() , it.connectionState) }
            }
            .distinctUntilChanged()
}
