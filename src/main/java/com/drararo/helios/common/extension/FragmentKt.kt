/*
 * Gives fragments their host MainActivity and the Navigator from that activity's component.
 */
package com.drararo.helios.common.extension

import androidx.fragment.app.Fragment
import com.drararo.helios.MainActivity
import com.drararo.helios.Navigator

/**
 * Throws RuntimeException, naming the actual class, when detached or hosted by another activity.
 */
fun Fragment.mainActivity(): MainActivity {
    return activity as? MainActivity
            ?: throw RuntimeException("Expected activity to be of type ${MainActivity::class}, but was of type ${activity?.javaClass}")
}

fun Fragment.navigator(): Navigator = mainActivity().activityComponent.navigator()
