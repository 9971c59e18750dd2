/*
 * Defines the closed set of actions that change the Bluetooth or location-permission state.
 */
package com.drararo.helios.data

import com.drararo.helios.feature.scan.LocationPermissionState
import com.mitaria.beckon.BluetoothState

/**
 * Because the class is sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed class DrararoAction {

    data class UpdateBluetoothState(val state: BluetoothState) : DrararoAction()
    data class UpdateLocationPermissionState(val state: LocationPermissionState) : DrararoAction()
}
