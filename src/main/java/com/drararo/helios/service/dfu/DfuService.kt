/*
 * Nordic DFU service subclass whose only change is that its notifications open MainActivity.
 */
package com.drararo.helios.service.dfu

import android.app.Activity
import com.drararo.helios.MainActivity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = MainActivity::class.java
}
