/*
 * Decides the splash screen's destination from the onboarding use case and reports it to
 * SplashView as a navigation call.
 */
package com.drararo.helios.feature.splash

import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.domain.OnBoardUseCase

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class SplashPresenter(
    private val rxSchedulers: RxSchedulers,
    private val view: SplashView,
    private val useCase: OnBoardUseCase
) {

    /**
     * Only the first value counts, and it arrives one second late. delay runs on a background
     * scheduler by default, so observeOn returns to the UI thread before the view is touched.
     * Example: a first value of false means onBoard() runs after one second, then
     * navigateToOnboarding.
     */
    fun states(): Observable<Unit> =
        useCase
            .execute()
            .delay(1, TimeUnit.SECONDS)
            .take(1)
            .observeOn(rxSchedulers.androidUI())
            .doOnNext { onBoard ->
                if (onBoard) {
                    view.navigateToDevices()
                } else {
                    useCase.onBoard()
                    view.navigateToOnboarding()
                }
            }
            .map { }


}
