/*
 * Shows chat push notifications: one function registers a high-importance channel, the other posts
 * notifications to that channel's id. Both read the channel id from the same string resource; on
 * API 26 and above a notification posted to a channel that was never created is not shown, so the
 * channel is created first. To send, the code builds an intent for an activity named by a
 * resource, carrying the conversation id. It wraps that intent in a pending intent and turns the
 * app icon into a bitmap. It picks a sender name, then uses a messaging style when the icon is
 * available and plain title and text otherwise.
 */
package com.dranebex.ui.utils.helpers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R

import io.noties.markwon.Markwon

import java.util.Calendar

/**
 * Calling this again with the same id does not change the importance of an existing channel; the
 * platform keeps the importance the channel was created with.
 */
fun Application.createDranebexNotificationChannel() {
    val notificationChannel = NotificationChannel(
        resources.getString(R.string.kus_channel_id),
        resources.getString(R.string.kus_channel_name),
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        setShowBadge(false)
        enableLights(true)
        lightColor = Color.RED
        enableVibration(true)
        vibrationPattern = longArrayOf(0)
        description = resources.getString(R.string.kus_channel_description)
    }
    // getSystemService may return null, in which case the safe call skips channel creation without
    // any error.
    val manager = getSystemService(NotificationManager::class.java)
    manager?.createNotificationChannel(notificationChannel)
}

/**
 * The notification id is a hash of the display text and conversation id. For example, "Hi" in
 * conversation "c1" hashes "Hi-c1", so a repeated identical push replaces the earlier notification
 * instead of adding one.
 */
fun NotificationManager.sendDranebexChatNotification(
    pushNotification: KusPushNotification,
    applicationContext: Context,
    builder: TaskStackBuilder?
) {
    // This will be the ID for the notification.
    val notificationId = (pushNotification.displayText + "-" + pushNotification.conversationId).hashCode()

    // The opened activity reads these extras; pushNotificationId carries the same id later passed
    // to notify.
    val extras = Bundle().apply {
        putString("openConversationWithId", pushNotification.conversationId)
        putString("openNewConversationWithDefaultMessage", null)
        putBoolean("show_chat", true)
        putBoolean("from_push_notification", true)
        putInt("pushNotificationId", notificationId)
    }

    val notificationIntent = Intent()
    // The target activity is given by a class name from a string resource, so each host app sets
    // it through resources rather than code.
    notificationIntent.setClassName(
        applicationContext,
        applicationContext.resources.getString(R.string.kus_notification_activity)
    )
    notificationIntent.putExtras(extras)

    var pendingIntent: PendingIntent? = null
    // Intents are appended to the caller's builder, so a builder that is reused keeps earlier
    // intents in its stack.
    if (builder != null) {
        builder.addNextIntentWithParentStack(notificationIntent)
        // Each chat notification uses its own id as the request code, so FLAG_UPDATE_CURRENT only
        // replaces the extras of an earlier pending intent for the same notification.
        pendingIntent = builder.getPendingIntent(
            notificationId,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    // This covers both a missing builder and a null result from getPendingIntent.
    if (pendingIntent == null) {
        pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    val now = Calendar.getInstance().timeInMillis

    var bitmap: Bitmap? = null

    try {
        val drawable = applicationContext.packageManager.getApplicationIcon(applicationContext.packageName)

        // A BitmapDrawable's bitmap is scaled to the drawable's intrinsic size when they differ,
        // for example a 192x192 bitmap with a 96x96 intrinsic size becomes 96x96. Other drawables
        // are drawn into a new ARGB_8888 bitmap of that size.
        fun Drawable.toBitmap(): Bitmap? {
            val width = intrinsicWidth
            val height = intrinsicHeight

            return if (this is BitmapDrawable) {
                if (this.bitmap != null) {
                    if (width != this.bitmap.width || height != this.bitmap.height)
                        Bitmap.createScaledBitmap(this.bitmap, width, height, true)
                    else
                        this.bitmap
                } else
                    throw IllegalArgumentException("bitmap is null")
            } else {
                // The bounds are saved because setBounds changes the drawable itself; restoring
                // them afterwards leaves it as it was.
                val oldBounds =
                    Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
                val mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                this.setBounds(0, 0, width, height)
                val canvas = Canvas(mutableBitmap!!)
                this.draw(canvas)
                this.bounds = oldBounds
                mutableBitmap
            }
        }
        // If the package is not found, bitmap stays null, which later selects the plain-text
        // layout.
        bitmap = drawable?.toBitmap()
    } catch (e: PackageManager.NameNotFoundException) {
        KusLog.kusLogDebug("Error getting app icon from package manager")
    }
    // Without a title, the name becomes the app label plus the chat string, for example "Shop "
    // followed by that string; if the label lookup fails, the name starts with just a space.
    val personName = if (!pushNotification.title.isNullOrEmpty()) {
        pushNotification.title
    } else {
        val packageName = try {
            val applicationInfo: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.applicationInfo.packageName, 0
            )
            applicationContext.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            KusLog.kusLogDebug("Error getting app name from package manager")
            ""
        }
        "$packageName ${applicationContext.getString(R.string.kus_chat)}"
    }

    // The messaging style is built only when an icon bitmap exists, because the sender's icon is
    // made from it.
    var messagingStyle: NotificationCompat.MessagingStyle? = null
    if (bitmap != null) {
        val markWon = Markwon.create(applicationContext)
        // Markwon renders the markdown into styled text, so formatting shows in the notification
        // instead of raw markup.
        val agentMarkdown = markWon.toMarkdown(pushNotification.displayText.trim())

        val person = Person.Builder()
            .setName(personName)
            .setIcon(IconCompat.createWithBitmap(bitmap))
            .build()

        val newMessage = NotificationCompat.MessagingStyle.Message(agentMarkdown, now, person)
        messagingStyle = NotificationCompat.MessagingStyle(person)
        messagingStyle.addMessage(newMessage)
    }

    val notification = NotificationCompat.Builder(
        applicationContext,
        applicationContext.resources.getString(R.string.kus_channel_id)
    ).apply {
        setSmallIcon(R.drawable.ic_kus_chat_notification)
        // bitmap may be null here, and then no large icon is shown.
        setLargeIcon(bitmap)
        setContentIntent(pendingIntent)
        setAutoCancel(true)
        if (messagingStyle != null) {
            setStyle(messagingStyle)
        } else {
            // Only a null title is skipped; an empty title is still set as empty content title
            // text.
            val notificationTitle = pushNotification.title
            if (notificationTitle != null) {
                val markWon = Markwon.create(applicationContext)
                val title = markWon.toMarkdown(notificationTitle.trim())
                setContentTitle(title)
            }
            val markWon = Markwon.create(applicationContext)
            val contentText = markWon.toMarkdown(pushNotification.displayText.trim())
            setContentText(contentText)
        }
    }
    // Errors from posting are logged and not rethrown, so a failed notification does not crash the
    // caller.
    try {
        notify(notificationId, notification.build())
    } catch (e: Exception) {
        KusLog.kusLogInfo("Error showing push notification", e)
    }
}
