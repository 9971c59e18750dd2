/*
 * Holds one snapshot of Bluetooth state, location permission and connected device states.
 */
package com.drararo.helios.data

import arrow.core.Either
import com.drararo.helios.domain.model.DrararoState
import com.drararo.helios.feature.scan.LocationPermissionState
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.BluetoothState
import com.mitaria.beckon.extension.BeckonState

/**
 * Each device entry is either an error or that device's state, so a failing device sits in the
 * same list beside working ones.
 */
data class AppState(
    val bluetoothState: BluetoothState,
    val locationPermissionState: LocationPermissionState,
    val deviceStates: List<Either<BeckonDeviceError, BeckonState<DrararoState>>>
)
