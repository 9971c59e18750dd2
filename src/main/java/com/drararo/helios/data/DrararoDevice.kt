/*
 * Describes a saved device by its MAC address, name and seat model, serialised to JSON through
 * Moshi.
 */
package com.drararo.helios.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrararoDevice(
    val macAddress: String,
    val name: String,
    val model: SeatModel
)
