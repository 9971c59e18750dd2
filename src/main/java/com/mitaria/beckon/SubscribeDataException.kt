/*
 * Throwable carrying the MAC address, UUID and status of a failed subscribe.
 */
package com.mitaria.beckon

import java.util.UUID

data class SubscribeDataException(val macAddress: String, val uuid: UUID, val status: Int) : Throwable()
