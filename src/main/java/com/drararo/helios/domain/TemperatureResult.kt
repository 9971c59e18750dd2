/*
 * Temperature outcome for one seat, which converts to a temperature notification keyed by MAC
 * address.
 */
package com.drararo.helios.domain

import com.drararo.helios.service.Notification

data class TemperatureResult(val name: String, val macAddress: String, val level: TemperatureLevel) {
    fun toNotification(): Notification = Notification.Temperature(macAddress, name)
}
