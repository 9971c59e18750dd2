/*
 * Screen contract that supplies user events and renders each new state.
 */
package com.drararo.helios.feature.addseat

import io.reactivex.Observable

interface AddSeatView {

    fun render(viewState: AddSeatViewState)

    fun events(): Observable<AddSeatEvent>
}
