/*
 * Defines the notification events that the controller emits and converts each into the
 * DrararoNotification that the services display. The four per-device kinds take their id from the
 * hash of the MAC address. A later notification of any of these kinds for the same device
 * therefore shares the id and replaces the earlier one when posted. The status notification uses
 * the fixed id 101, which is also the id of the foreground-service notification.
 */
package com.drararo.helios.service

import android.content.res.Resources
import com.drararo.helios.R

/**
 * Every subtype maps to exactly one DrararoNotification in toDrararoNotification.
 */
sealed class Notification {
    /**
     * The default of 0 is what the service uses for its first foreground notification.
     */
    data class Service(val connectedDevices: Int = 0): Notification()
    data class SeatTime(val macAddress: String, val name: String): Notification()
    data class Temperature(val macAddress: String, val name: String): Notification()
    data class Abandonment(val macAddress: String, val name: String): Notification()
    data class Connection(val macAddress: String, val name: String): Notification()

    fun toDrararoNotification(resources: Resources): DrararoNotification {
        return when (this) {
            is Service -> DrararoNotification(
                notificationId = Notification.ServiceNotificationId,
                channel = serviceChannel,
                title = resources.getQuantityString(
                    R.plurals.notification_service_message,
                    connectedDevices,
                    connectedDevices
                ),
                message = null,
                icon = R.drawable.vd_kid,
                insistent = false,
                true
            )
            is SeatTime -> DrararoNotification(
                notificationId = macAddress.hashCode(),
                channel = seatChannel,
                title = resources.getString(R.string.notification_seattime_title, this.name),
                message = resources.getString(
                    R.string.notification_seattime_message,
                    this.name
                ),
                icon = R.drawable.vd_state_timeinseat
            )
            is Temperature -> DrararoNotification(
                notificationId = macAddress.hashCode(),
                channel = seatChannel,
                title = resources.getString(R.string.notification_temp_title),
                message = resources.getString(R.string.notification_temp_message, name),
                icon = R.drawable.vd_state_temp
            )
            is Abandonment -> DrararoNotification(
                notificationId = macAddress.hashCode(),
                channel = dangerChannel,
                title = resources.getString(R.string.notification_abandonment_title, name),
                message = resources.getString(R.string.notification_abandonment_message),
                icon = R.drawable.vd_kid,
                insistent = true
            )
            is Connection -> DrararoNotification(
                notificationId = macAddress.hashCode(),
                channel = seatConnectionChannel,
                title = resources.getString(R.string.notification_connection_title, name),
                message = resources.getString(R.string.notification_connection_message),
                icon = R.drawable.vd_kid
            )
        }
    }

    companion object {
        /**
         * Shared by startForeground and every Service update, so updates overwrite the foreground
         * notification in place.
         */
        const val ServiceNotificationId = 101
    }
}
