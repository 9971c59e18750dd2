/*
 * Declares the accessors a component graph exposes for the shared Redux store, the preference
 * storage and the device repository.
 */
package com.drararo.helios.data

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lenguyenthanh.redux.Store

interface DataDependencies {
    fun appStore(): Store<AppState, DrararoAction>
    fun rxSharedPreferences(): RxSharedPreferences
    fun deviceRepository(): DrararoDeviceRepository
    fun appPreferences(): AppPreferences
}
