/*
 * Decides whether and how to show Dranebex notifications, both for incoming Firebase data messages
 * and for events inside the app. onMessageReceived filters pushes by their "name" field and posts
 * a system notification only when Dranebex.isVisible() is false, while showInAppNotification posts
 * only when Dranebex.isAppVisible() is true. Every path builds a KusPushNotification and goes
 * through sendPush, which hands it to the NotificationManager extension
 * sendDranebexChatNotification.
 */
package com.dranebex.ui.utils.helpers

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.providers.asPushMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex

object KusNotificationService {

    private fun isDranebexPush(message: RemoteMessage): Boolean {
        return try {
            val name = message.data["name"]
            // A push is recognised only by its "name" data field containing lowercase "dranebex".
            return name?.contains("dranebex") ?: false
        } catch (ex: Exception) {
            KusLog.kusLogDebug("Push notification was not of type dranebex")
            false
        }
    }

    private fun sendPush(notification: KusPushNotification, context: Context, taskBuilder: TaskStackBuilder? = null) {
        val notificationManager: NotificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        notificationManager.sendDranebexChatNotification(notification, context, taskBuilder)
    }

    /**
     * A false result means the push is not from Dranebex and the caller should handle it itself;
     * taskBuilder is passed through unchanged to the notification.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage, context: Context, taskBuilder: TaskStackBuilder? = null): Boolean {
        if (!isDranebexPush(remoteMessage)) {
            return false
        }
        if (!Dranebex.isVisible()) {
            KusLog.kusLogDebug("App is in Background. Showing notification")
            val data = remoteMessage.data
            val notification = data.asPushMessage()
            // Pushes whose data does not convert to a notification, or whose display text is
            // blank, are dropped without a log.
            if (notification != null && !notification.displayText.isBlank()) {
                KusLog.kusLogDebug("Message data payload: $notification")
                sendPush(notification, context, taskBuilder)
            }
        }
        // Returns true for every Dranebex push, even one not shown because the UI is visible or
        // the text is blank, so the caller should not handle it again.
        return true
    }

    internal fun showInAppNotification(message: KusChatMessage, context: Context) {
        val chatMessageBody = message.body
        // Uses isAppVisible, a different check from the isVisible used for incoming pushes.
        if (Dranebex.isAppVisible() && !chatMessageBody.isNullOrBlank()) {
            KusLog.kusLogDebug("App is in Foreground. Showing in app notification")
            sendPush(KusPushNotification(message.conversationId, message.sentByUser?.displayName, chatMessageBody, message.sentByUser), context)
        }
    }

    internal fun showSatisfactionNotification(conversationId: String, sentByUser: KusUser?, satisfaction: KusSatisfaction, context: Context) {
        val message: String? = satisfaction.form?.introduction
        if (!message.isNullOrBlank()) {
            // The title is null, and nothing is shown when the form has no introduction text.
            sendPush(KusPushNotification(conversationId, null, message, sentByUser), context)
        }
    }
}
