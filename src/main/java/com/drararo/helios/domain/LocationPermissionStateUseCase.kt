/*
 * Exposes the location permission part of the app store's state as a stream, emitting on every
 * store state, including repeats of the same value.
 */
package com.drararo.helios.domain

import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.feature.scan.LocationPermissionState
import com.lenguyenthanh.redux.Store
import io.reactivex.Observable

class LocationPermissionStateUseCase(val appStore: Store<AppState, DrararoAction>) {
  operator fun invoke(): Observable<LocationPermissionState> {
    return appStore.states().map { it.locationPermissionState }
  }
}
