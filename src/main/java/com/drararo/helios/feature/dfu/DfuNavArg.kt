/*
 * Parcelable navigation argument carrying the target device's MAC address.
 */
package com.drararo.helios.feature.dfu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DfuNavArg(
    val macAddress: String
) : Parcelable
