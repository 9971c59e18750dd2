/*
 * Parses a string into a UUID; malformed input throws IllegalArgumentException.
 */
package com.drararo.helios.common.extension

import java.util.UUID

fun String.toUuid(): UUID = UUID.fromString(this)
