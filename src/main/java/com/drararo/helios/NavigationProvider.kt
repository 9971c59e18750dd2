/*
 * Gives navigation code the host activity's NavController and toolbar.
 */
package com.drararo.helios

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

interface NavigationProvider {

    fun navController() : NavController

    fun toolbar(): Toolbar

}
