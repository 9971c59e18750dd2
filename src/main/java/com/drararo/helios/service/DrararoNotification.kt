/*
 * Holds the content of one app notification together with its channel, can be parceled, and builds
 * a platform Notification. toAndroidNotification first resolves the channel id, registering the
 * channel on O and later, then configures a NotificationCompat builder, lets the caller's
 * overrides adjust it, and sets the insistent flag after building.
 */
package com.drararo.helios.service

import android.app.Notification
import android.content.Context
import android.media.AudioManager
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.drararo.helios.R

data class DrararoNotification(
  val notificationId: Int,
  val channel: DrararoChannel,
  val title: String,
  val message: String?,
  @DrawableRes val icon: Int,
  val insistent: Boolean = false,
  val alertOnlyOnce: Boolean = false
) : Parcelable {
  /**
   * Reads in writeToParcel order; the channel's fields sit inline between notificationId and
   * title, so both classes' layouts must stay in step.
   */
  companion object CREATOR : Parcelable.Creator<DrararoNotification> {
    override fun createFromParcel(parcel: Parcel): DrararoNotification {
      return DrararoNotification(
        parcel.readInt(),
        DrararoChannel.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<DrararoNotification?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * The same message serves as the collapsed text and the BigTextStyle text; channel.sound is set
   * on the builder as well as on the channel because devices before O take the sound from the
   * notification itself.
   */
  fun toAndroidNotification(
    context: Context,
    overrides: (NotificationCompat.Builder.() -> NotificationCompat.Builder)? = null
  ): Notification {
    val notificationBuilder = NotificationCompat.Builder(
      context,
      channel.getNotificationChannelId(context)
    ).setSmallIcon(this.icon)
      .setContentTitle(title)
      .setContentText(message)
      .setStyle(NotificationCompat.BigTextStyle().bigText(message))
      .setPriority(channel.importanceLevel.toNotificationPriority())
      .setAutoCancel(true)
      .setColor(ContextCompat.getColor(context, R.color.primaryColor))
      .setOnlyAlertOnce(alertOnlyOnce)

    channel.sound?.let {
      notificationBuilder.setSound(context.resources.resourceUri(it), AudioManager.STREAM_NOTIFICATION)
    }

    // Overrides run after all settings above, so they can replace any of them; the builder they
    // return is ignored.
    overrides?.let {
      notificationBuilder.it()
    }

    val notification = notificationBuilder.build()
    if (insistent) {
      notification.flags = notification.flags or Notification.FLAG_INSISTENT
    }
    return notification
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(notificationId)
    channel.writeToParcel(parcel, flags)
    parcel.writeString(title)
    parcel.writeString(message)
    parcel.writeInt(icon)
    parcel.writeInt(if (insistent) 1 else 0)
    parcel.writeInt(if (alertOnlyOnce) 1 else 0)
  }
}
