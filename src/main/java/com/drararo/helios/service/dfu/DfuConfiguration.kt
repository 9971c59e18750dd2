package com.drararo.helios.service.dfu

import androidx.annotation.RawRes
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The bond is kept so the seat reconnects after the update; the library's own notifications are
 * used.
 */
data class DfuConfiguration(
    val macAddress: String,
    @RawRes val firmware: Int,
    val dfuService: Class<out DfuBaseService>,
    val name: String?,
    val keepBond: Boolean = true,
    val customNotifications: Boolean = false,
    val unsafeExperimentalButtonlessServiceInSecureDfuEnabled: Boolean = false
)
