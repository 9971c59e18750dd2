/*
 * Checks that splash is the start destination and leads to Welcome on a first run. A second launch
 * reaches Devices without the test setting onBoard, so the first run itself must leave that state
 * behind.
 */
package com.drararo.helios

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashLeadsToWelcomeOnFirstRunAndToDevicesAfterwards() {
        val first = launch()
        assertEquals(R.id.splashFragment, first.navController().graph.startDestination)
        runFor(1500)
        assertEquals(R.id.welcomeFragment, first.destination())

        val second = launch()
        runFor(1500)
        assertEquals(R.id.devicesFragment, second.destination())
    }
}
