/*
 * Typed navigation actions out of the splash screen; each factory wraps one action id from the
 * navigation resources in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.drararo.helios.feature.splash

import android.annotation.SuppressLint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drararo.helios.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToWelcomeFragment():  NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_welcomeFragment)
        @SuppressLint("ResourceType")
        fun actionSplashFragmentToDevicesFragment():  NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_devicesFragment)
    }
}
