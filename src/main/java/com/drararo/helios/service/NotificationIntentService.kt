/*
 * Shows DrararoNotifications from background work. createNotification stores the notification as a
 * Parcelable extra and enqueues it on this JobIntentService. onHandleWork unpacks it and posts it
 * through NotificationManagerCompat with a tap action that opens MainActivity. Missing extras or a
 * missing notification are only logged.
 */
package com.drararo.helios.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.drararo.helios.MainActivity
import timber.log.Timber

const val KEY_NOTIFICATION = "key.notification"
/**
 * JobIntentService expects the same job id for all work enqueued to one service class.
 */
const val JOB_ID = 0

class NotificationIntentService: JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        intent.extras?.let { handleNotification(it) }
            ?: Timber.w("extra of notification is null")
    }

    private fun handleNotification(extra: Bundle) {
        val notification = extra.getParcelable<DrararoNotification>(KEY_NOTIFICATION)
        if (notification != null) {
            Timber.d(notification.toString())
            showNotification(notification)
        } else {
            Timber.w("Notification is null")
        }
    }

    private fun showNotification(notification: DrararoNotification) {
        Timber.d("showNotification $notification")
        val intent = Intent(this, MainActivity::class.java).apply {
            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instead of stacking a new
            // one. The message may be null, as it is for Service notifications.
            addFlags(FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(bundleOf( "message" to notification.message))
        }
        // Using the notification id as request code keeps one PendingIntent per id. CANCEL_CURRENT
        // replaces the older one, and ONE_SHOT lets it fire only once.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, notification.notificationId, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val androidNotification = notification.toAndroidNotification(this) {
            setContentIntent(pendingIntent)
        }
        // Posting with an id already shown replaces that notification.
        NotificationManagerCompat.from(this).notify(notification.notificationId, androidNotification)
    }

    companion object {
        fun createNotification(context: Context, notification: DrararoNotification) {
            val intent = Intent(context, NotificationIntentService::class.java).apply {
                putExtras(bundleOf(KEY_NOTIFICATION to notification))
            }
            enqueueWork(context, NotificationIntentService::class.java, JOB_ID, intent)
        }
    }
}
