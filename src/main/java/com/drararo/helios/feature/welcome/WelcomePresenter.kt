/*
 * Maps each welcome-screen event to a navigation call on the view, delayed one second and run on
 * the androidUI scheduler.
 */
package com.drararo.helios.feature.welcome

import com.drararo.helios.common.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

class WelcomePresenter(
  private val rxSchedulers: RxSchedulers,
  private val view: WelcomeView
) {
  private val actionProcessor = ObservableTransformer<WelcomeEvent, Unit> { events ->
    events.map { event ->
      when (event) {
        is WelcomeEvent.OnInstallationHelpClicked -> view.navigateToInstallationHelp()
        is WelcomeEvent.OnAddDeviceClicked -> view.navigateToConnectDevice()
      }
    }
  }

  /**
   * Navigation only happens while this stream is subscribed; it emits one Unit per handled event.
   */
  fun states(): Observable<Unit> = view.events()
    .delay(1, TimeUnit.SECONDS)
    .observeOn(rxSchedulers.androidUI())
    .compose(actionProcessor)
    .map { }
}
