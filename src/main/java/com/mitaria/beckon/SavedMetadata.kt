/*
 * Pairs a MAC address and name with a Descriptor, serialized to JSON by Moshi.
 */
package com.mitaria.beckon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedMetadata(val macAddress: String,
                         val name: String,
                         val descriptor: Descriptor)
