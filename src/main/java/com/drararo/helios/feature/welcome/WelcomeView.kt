/*
 * Contract the presenter uses: one event stream in, two navigation targets out.
 */
package com.drararo.helios.feature.welcome

import io.reactivex.Observable

interface WelcomeView {
  fun events(): Observable<WelcomeEvent>

  fun navigateToConnectDevice()

  fun navigateToInstallationHelp()
}
