/*
 * Maps Level to the pre-O NotificationCompat priority and to the O-and-later NotificationManager
 * importance, and defines the app's fixed notification channels.
 */
package com.drararo.helios.service

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.drararo.helios.R

fun Level.toNotificationPriority(): Int =
  when(this) {
    Level.MAX -> NotificationCompat.PRIORITY_MAX
    Level.HIGH -> NotificationCompat.PRIORITY_HIGH
    Level.DEFAULT -> NotificationCompat.PRIORITY_DEFAULT
    Level.LOW -> NotificationCompat.PRIORITY_LOW
    Level.MIN -> NotificationCompat.PRIORITY_MIN
  }

fun Level.toNotificationManagerPriority(): Int =
  when(this) {
    Level.MAX -> NotificationManager.IMPORTANCE_MAX
    Level.HIGH -> NotificationManager.IMPORTANCE_HIGH
    Level.DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
    Level.LOW -> NotificationManager.IMPORTANCE_LOW
    Level.MIN -> NotificationManager.IMPORTANCE_MIN
  }

/**
 * The system keys channels by these ids, so changing an id creates a new channel instead of
 * updating the existing one.
 */
val serviceChannel = DrararoChannel(
  "drararo_service_state_channel",
  R.string.notificationchannel_service,
  Level.MIN
)

val seatConnectionChannel =  DrararoChannel(
  "drararo_seat_connection_channel",
  R.string.notificationchannel_connection,
  Level.LOW
)

val seatChannel = DrararoChannel(
  "drararo_seat_state_channel",
  R.string.notificationchannel_seat,
  Level.MAX,
  vibrate = true
)

/**
 * Adds a sound to the MAX level and vibration it shares with seatChannel.
 */
val dangerChannel = DrararoChannel(
  "drararo_seat_danger_state_channel",
  R.string.notificationchannel_seat_danger,
  Level.MAX,
  vibrate = true,
  sound = R.raw.abandonment_warning
)
