/*
 * Holds schedulers and view; states() completes immediately with no emissions, so subscribing does
 * no work.
 */
package com.drararo.helios.feature.connectionhelp

import com.drararo.helios.common.rx.RxSchedulers
import io.reactivex.Observable
import kotlin.Unit

class ConnectionHelpPresenter(
        private val rxSchedulers: RxSchedulers,
        private val view: ConnectionHelpView
) {

    fun states(): Observable<Unit> = Observable.empty()
}
