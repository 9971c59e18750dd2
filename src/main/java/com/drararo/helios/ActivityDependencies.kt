/*
 * Declares the navigator and toolbar that an activity component exposes.
 */
package com.drararo.helios

import androidx.appcompat.widget.Toolbar

interface ActivityDependencies {

    fun navigator(): Navigator

    fun toolbar(): Toolbar

}
