/*
 * Navigation callbacks the splash presenter invokes once it knows the onboarding state.
 */
package com.drararo.helios.feature.splash

interface SplashView {
    fun navigateToOnboarding()
    fun navigateToDevices()
}
