/*
 * Exposes the Bluetooth state kept in the Redux app store as a stream, taking bluetoothState from
 * each AppState the store emits.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BluetoothState
import io.reactivex.Observable

class BluetoothStateUseCase(
    private val appStore: Store<AppState, DrararoAction>,
) {
    operator fun invoke(): Observable<BluetoothState> {
        return appStore.states()
            .map { it.bluetoothState }
    }
}
