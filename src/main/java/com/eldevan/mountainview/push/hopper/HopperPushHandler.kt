/*
 * Turns an incoming Firebase message into a system notification. handlePush first increments and
 * persists a received-push counter. It then reads the title, text and priority from the data map,
 * falling back to the message's notification block. A notification is posted only when the data
 * parses into FunnelContent. createNotificationFor builds a tap target on a task back stack, tags
 * the notification and its PendingIntent with the payload's hashCode, mutes sound and vibration
 * early in the day, and retries posting without sound on a SecurityException.
 */
package com.eldevan.mountainview.push.hopper

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.eldevan.androidktx.getNotificationManager
import com.eldevan.mountainview.helpers.LookupUtil
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.push.PushHandler
import androidx.core.app.JobIntentService
import com.eldevan.mountainview.utils.settings.HopperSettings
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import java.util.Date
import java.util.Locale

object HopperPushHandler : PushHandler {

    override fun handlePush(
        context: JobIntentService,
        date: Date,
        message: RemoteMessage
    ) {
        // count the total number of received notifications
        with(KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java)) {
            // Counts every received push, including ones that later produce no notification.
            totalNotificationCount += 1
            persistData()
        }

        val notification = message.notification
        val rawData = message.data

        // Data keys win over the notification block; if both are absent the value is an empty
        // string.
        val title: String = rawData["notification_title"] ?: notification?.title ?: ""
        val text: String = rawData["notification_text"] ?: notification?.body ?: ""
        // The value is upper-cased before lookup. A missing key gives DEFAULT silently, while an
        // unknown value such as "bogus" logs a warning and also gives DEFAULT.
        val priority: Priority = rawData["priority"]
            ?.uppercase(Locale.US)
            ?.let { raw ->
                try {
                    Priority.valueOf(raw)
                } catch (e: IllegalArgumentException) {
                    LookupUtil.logger.w("Invalid '$raw', use '${Priority.DEFAULT}' as default.", e)
                    Priority.DEFAULT
                }
            } ?: Priority.DEFAULT
        // Every data entry is copied into the Bundle as a string; if fromData returns null,
        // nothing is shown.
        val content = Bundle().apply {
            rawData.forEach { data -> putString(data.key, data.value) }
        }.let { NotificationPayload.FunnelContent.fromData(it) }
        val notificationPayload = content?.let { NotificationPayload(title, text, it, priority) }

        notificationPayload?.let {
            context.createNotificationFor(notificationPayload)
        }
    }

    private fun JobIntentService.createNotificationFor(notificationPayload: NotificationPayload) {
        val targetIntent: Intent = notificationPayload.getTargetIntent(this)
        val resultPendingIntent =
            TaskStackBuilder.create(this)
                .apply {
                    addNextIntent(targetIntent)
                }

        val notificationBuilder =
            NotificationCompat.Builder(
                this,
                getString(R.string.all_notifications_channel_id)
            ).apply {
                setSmallIcon(R.drawable.ic_action_bunny)
                setContentTitle(notificationPayload.title)
                setStyle(NotificationCompat.BigTextStyle().bigText(notificationPayload.message))
                setContentText(notificationPayload.message)
                setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                setPriority(notificationPayload.priority.value)
                setAutoCancel(true)
                // The same hash is the request code here and the notification id below. A later
                // payload with an equal hash therefore replaces the shown notification and updates
                // the matching PendingIntent.
                val hashCode = notificationPayload.hashCode()

                // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is added there.
                val pendingIntentFlag =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                    else 0
                setContentIntent(
                    resultPendingIntent.getPendingIntent(
                        hashCode,
                        PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentFlag
                    )
                )

                // Stay silent during the night
                val hourOfDay = DateTime().hourOfDay
                // IntRange is inclusive, so hours 0 through 6 are muted: 06:59 is silent, 07:00 is
                // not.
                if (IntRange(0, 6).contains(hourOfDay)) {
                    setSound(null)
                    setVibrate(null)
                }
            }

        // Posting may throw a SecurityException; retry without sound.
        try {
            getNotificationManager().notify(notificationPayload.hashCode(), notificationBuilder.build())
        } catch (e: SecurityException) {
            // Only the sound is cleared; a second SecurityException propagates to the caller.
            notificationBuilder.setSound(null)
            getNotificationManager().notify(notificationPayload.hashCode(), notificationBuilder.build())
        }
    }
}
