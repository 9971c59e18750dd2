/*
 * Throwable carrying the MAC address, UUID and status of a failed write.
 */
package com.mitaria.beckon

import java.util.UUID

data class WriteDataException(val macAddress: String, val uuid: UUID, val status: Int) : Throwable()
