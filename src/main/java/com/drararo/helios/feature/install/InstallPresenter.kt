/*
 * Presenter for the install screen; its state stream is empty and never emits.
 */
package com.drararo.helios.feature.install

import com.drararo.helios.common.rx.RxSchedulers

import io.reactivex.Observable

class InstallPresenter(
    private val rxSchedulers: RxSchedulers,
    private val view: InstallView
) {
    fun states(): Observable<Unit> {
        return Observable.empty()
    }
}
