/*
 * Time-in-seat outcome for one seat, which converts to a seat-time notification keyed by MAC
 * address.
 */
package com.drararo.helios.domain

import com.drararo.helios.service.Notification

data class SeatTimeResult(val name: String, val macAddress: String, val level: SeatTimeLevel) {
    fun toNotification(): Notification = Notification.SeatTime(macAddress, name)
}
