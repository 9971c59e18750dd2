package com.drararo.helios.data

import com.drararo.helios.feature.scan.LocationPermissionState
import com.lenguyenthanh.redux.Log
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BluetoothState
import timber.log.Timber

fun createStore(): Store<AppState, DrararoAction> {
    val log = object : Log {
        override fun log(tag: String, message: String) {
            // The tag argument is ignored; every line is logged at debug level under "DrararoRedux".
            Timber.tag("DrararoRedux").d(message)
        }
    }
    return Store(
        reducer,
        {
            // Both states start as UNKNOWN until an action reports the real value.
            AppState(
                bluetoothState = BluetoothState.UNKNOWN,
                locationPermissionState = LocationPermissionState.UNKNOWN,
                deviceStates = emptyList()
            )
        },
        log
    )
}

/**
 * Each action replaces only its own field, and deviceStates are never changed here.
 */
private val reducer: (AppState, DrararoAction) -> AppState = { state, action ->
    when (action) {
        is DrararoAction.UpdateBluetoothState -> state.copy(bluetoothState = action.state)
        is DrararoAction.UpdateLocationPermissionState -> state.copy(locationPermissionState = action.state)
    }
}
