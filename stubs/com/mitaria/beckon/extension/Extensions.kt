// Stand-in for the Beckon library's extensions (com.mitaria.beckon.extension): a small working replacement written
// for this project.
package com.mitaria.beckon.extension

import arrow.core.Either
import com.lenguyenthanh.rxarrow.either
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.BeckonClientImpl
import com.mitaria.beckon.BeckonDevice
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.BeckonError
import com.mitaria.beckon.BeckonException
import com.mitaria.beckon.ConnectionState
import com.mitaria.beckon.Descriptor
import com.mitaria.beckon.SavedMetadata
import com.mitaria.beckon.ScannerSetting
import io.reactivex.Observable
import io.reactivex.Single
import no.nordicsemi.android.ble.data.Data
import java.util.UUID

data class BeckonState<T>(val connectionState: ConnectionState, val state: T)

/**
 * Scans while the last condition is true and connects the first matching seat found, saving it: Right(device) on
 * success, Left(error) on failure, without ending.
 */
fun BeckonClient.scanAndConnect(
    conditions: Observable<Boolean>,
    setting: ScannerSetting,
    descriptor: Descriptor
): Observable<Either<Throwable, BeckonDevice>> = (this as BeckonClientImpl).scanAndConnect(conditions, setting, descriptor)

fun BeckonClient.findSavedDeviceE(macAddress: String): Single<Either<BeckonError, SavedMetadata>> =
    findSavedDevice(macAddress).either { (it as BeckonException).beckonError }

/**
 * The seat's state now, then each change, with its characteristic values by UUID; never fails or ends.
 */
fun BeckonClient.deviceStates(macAddress: String): Observable<Either<BeckonDeviceError, BeckonState<Map<UUID, Data?>>>> =
    (this as BeckonClientImpl).deviceStates(macAddress)

fun BeckonClient.connectSavedDevice(macAddress: String): Single<BeckonDevice> =
    findSavedDevice(macAddress).flatMap { connect(it) }
