/*
 * Supplies the device id and user events, and draws a given state.
 */
package com.drararo.helios.feature.devicedetail

import io.reactivex.Observable

interface DeviceDetailView {
    fun deviceId(): String
    fun events(): Observable<DeviceDetailEvent>
    fun render(viewState: DeviceDetailViewState)
}
