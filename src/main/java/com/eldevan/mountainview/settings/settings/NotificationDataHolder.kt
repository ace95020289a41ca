/*
 * Holds an unread-notification flag together with the callback run when the notification entry is
 * tapped.
 */
package com.eldevan.mountainview.settings.settings

data class NotificationDataHolder(
    val hasUnreadNotification: Boolean,
    val onNotificationClicked: () -> Unit
)
