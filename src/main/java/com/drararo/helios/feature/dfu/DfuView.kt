/*
 * Presenter's view contract: supplies device id and events, renders states.
 */
package com.drararo.helios.feature.dfu

import io.reactivex.Observable

interface DfuView {
    fun deviceId(): String
    fun events(): Observable<DfuEvent>
    fun render(viewState: DfuViewState)
}
