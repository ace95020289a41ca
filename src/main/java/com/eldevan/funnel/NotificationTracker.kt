/*
 * Callbacks for notification events: unread indicator, registration outcomes and settings
 * launches.
 */
package com.eldevan.funnel

interface NotificationTracker {
    fun onUnreadIndicator(seen: Boolean)

    fun trackNotifcationsFailedToRegister()

    fun trackNotificationRegistered(success: Boolean)

    fun trackLaunchNotificationSettings(enabled: Boolean)
}
