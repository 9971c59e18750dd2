/*
 * Combines the location permission and Bluetooth state streams into one scan condition, recomputed
 * whenever either emits once both have emitted at least once.
 */
package com.drararo.helios.domain

import com.drararo.helios.domain.model.ScanCondition
import com.drararo.helios.feature.scan.LocationPermissionState
import com.mitaria.beckon.BluetoothState
import io.reactivex.Observable

class ScanConditionUseCase(
  val bluetoothUseCase: BluetoothStateUseCase,
  val locationUseCase: LocationPermissionStateUseCase
) {
  operator fun invoke(): Observable<ScanCondition> {
    return Observable.combineLatest(
        locationUseCase(),
        bluetoothUseCase()
    ) { locationPermissionState, bluetoothState ->
      when {
        // Bluetooth is checked first, so with Bluetooth off and no location permission the result
        // is BLUETOOTH_OFF.
        bluetoothState != BluetoothState.ON -> ScanCondition.BLUETOOTH_OFF
        locationPermissionState != LocationPermissionState.ON -> ScanCondition.NO_LOCATION_PERMISSION
        else -> ScanCondition.OK
      }
    }
  }
}
