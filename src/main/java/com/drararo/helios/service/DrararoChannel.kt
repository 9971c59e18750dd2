/*
 * Describes a notification channel that can be written to and read from a Parcel and, on Android O
 * and later, registered with the system NotificationManager. getNotificationChannelId registers
 * the channel and returns its id; below O it registers nothing and returns an empty string.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because
 * DrararoNotification nests this layout inside its own.
 */
package com.drararo.helios.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("NewApi")
data class DrararoChannel(
  val id: String,
  val name: Int,
  val importanceLevel: Level,
  val vibrate: Boolean = false,
  val sound: Int? = null
) : Parcelable {
  /**
   * Reads fields in the order writeToParcel wrote them; the optional sound is preceded by a
   * presence flag, where 1 means a resource id follows and 0 means null.
   */
  companion object CREATOR : Parcelable.Creator<DrararoChannel> {
    override fun createFromParcel(parcel: Parcel): DrararoChannel {
      return DrararoChannel(
        parcel.readString()!!,
        parcel.readInt(),
        Level.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
      )
    }

    override fun newArray(size: Int): Array<DrararoChannel?> {
      return arrayOfNulls(size)
    }
  }

  fun getNotificationChannelId(context: Context): String {
    return when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> createNotificationChannel(context)
      else -> ""
    }
  }

  /**
   * Applies colour, lockscreen visibility, vibration and the optional sound before registering;
   * once a channel id exists on the device, re-creating it does not change settings such as sound
   * or vibration.
   */
  @SuppressLint("NewApi")
  private fun createNotificationChannel(context: Context): String {
    val notificationChannel =
      NotificationChannel(id, context.resources.getString(name), importanceLevel.toNotificationManagerPriority())
    notificationChannel.lightColor = Color.BLUE
    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    notificationChannel.enableVibration(vibrate)

    sound?.let {
      val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
        AudioAttributes.USAGE_NOTIFICATION
      ).build()

      notificationChannel.setSound(context.resources.resourceUri(it), audioAttributes)
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
    return id
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(name)
    parcel.writeString(importanceLevel.name)
    parcel.writeInt(if (vibrate) 1 else 0)
    sound?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
  }
}
