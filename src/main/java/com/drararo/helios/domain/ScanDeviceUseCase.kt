/*
 * Wraps the client's scanAndConnect extension. It feeds scanAndConnect a stream that is true while
 * the scan condition equals OK, and it reduces each successful result to the device's MAC address.
 */
package com.drararo.helios.domain

import arrow.core.Either
import com.drararo.helios.domain.model.ScanCondition
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.Descriptor
import com.mitaria.beckon.ScannerSetting
import com.mitaria.beckon.extension.scanAndConnect
import io.reactivex.Observable

class ScanDeviceUseCase(
    val beckonClient: BeckonClient,
    val scanConditionUseCase: ScanConditionUseCase
) {
    /**
     * Emits the MAC address of each connected device, or passes on a Left from scanAndConnect.
     */
    operator fun invoke(setting: ScannerSetting, descriptor: Descriptor): Observable<Either<Throwable, String>> =
        beckonClient.scanAndConnect(
            scanConditionUseCase().map { it == ScanCondition.OK },
            setting,
            descriptor
        ).map<Either<Throwable, String>> { either -> either.map { it.metadata().macAddress } }
}
