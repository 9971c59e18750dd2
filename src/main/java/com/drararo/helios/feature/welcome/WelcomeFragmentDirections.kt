/*
 * Typed navigation actions out of the welcome screen, to the scan screen and the installation
 * screen; each wraps one navigation action id in an ActionOnlyNavDirections without arguments.
 */
package com.drararo.helios.feature.welcome

import android.annotation.SuppressLint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.drararo.helios.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        @SuppressLint("ResourceType")
        fun actionWelcomeFragmentToScanFragment():  NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_scanFragment)
        @SuppressLint("ResourceType")
        fun actionWelcomeFragmentToInstallFragment():  NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_installFragment)
    }
}
