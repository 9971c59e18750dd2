/*
 * Wraps the target device's MAC address so it can be passed as a Parcelable navigation argument.
 */
package com.drararo.helios.feature.bond

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BondNavArg(
  val macAddress: String
): Parcelable
