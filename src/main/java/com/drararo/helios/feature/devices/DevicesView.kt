/*
 * Screen contract for the device list: render takes async state, events supplies user actions, and
 * navigate methods open other screens.
 */
package com.drararo.helios.feature.devices

import com.drararo.helios.common.model.AsyncState
import io.reactivex.Observable

interface DevicesView {

    fun render(viewState: AsyncState<DevicesViewState>)
    fun events(): Observable<DevicesEvent>

    fun navigateToScan()
    fun navigateToConnectionHelp()
    fun navigateToDfu(id: String)
    fun navigateToDevice(id: String)
    fun navigateToBond(id: String)
}
