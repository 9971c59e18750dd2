/*
 * Parcelable wrapper carrying a device id string between navigation destinations.
 */
package com.drararo.helios.feature.devicedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceDetailNavArg(
  val id: String
) : Parcelable
