/*
 * Runs a firmware update on a saved device. It first looks up the device to get its name and
 * builds a DfuConfiguration with the bundled firmware resource and DfuService. Then it disconnects
 * the Beckon connection and streams the DFU client's states. When the update finishes, it
 * reconnects the saved device. Connecting is always emitted before any other state.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.model.DrararoFirmwareDefinition
import com.drararo.helios.service.dfu.DfuClient
import com.drararo.helios.service.dfu.DfuConfiguration
import com.drararo.helios.service.dfu.DfuService
import com.drararo.helios.service.dfu.DfuState
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.extension.connectSavedDevice
import io.reactivex.Observable

class DfuUseCase(
    private val dfuClient: DfuClient,
    private val beckonClient: BeckonClient,
    private val drararoDeviceRepository: DrararoDeviceRepository,
) {

    fun execute(macAddress: String): Observable<DfuState> {
        return drararoDeviceRepository.findDevice(macAddress).flatMapObservable { device ->
            val configuration = DfuConfiguration(
                macAddress,
                firmware = DrararoFirmwareDefinition.firmwareResource,
                dfuService = DfuService::class.java,
                name = device.orNull()?.name
            )
            // The Beckon connection is dropped before DFU starts. Disconnect errors are ignored,
            // so a device that is already disconnected does not stop the update.
            beckonClient.disconnect(macAddress)
                .onErrorComplete()
                .andThen(dfuClient.start(configuration))
                .flatMap {
                    // Done is held back until connectSavedDevice emits, and is then sent as Done.
                    // All other states pass through unchanged.
                    if (it is DfuState.Done) {
                        beckonClient.connectSavedDevice(macAddress).toObservable().map { _ ->
                            DfuState.Done
                        }
                    } else Observable.just(it)
                }.startWith(DfuState.Connecting)
        }
    }
}
