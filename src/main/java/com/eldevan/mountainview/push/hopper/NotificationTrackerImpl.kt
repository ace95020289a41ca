/*
 * Reports notification registration outcomes, settings launches and unread-indicator visibility as
 * tracking events. The class delegates every Tracker member to the tracker passed to the
 * constructor, so each track call here is handled by that object. The two methods that carry a
 * boolean cast the contextualized event to ContextualEventShell. They add one property to it
 * before tracking it.
 */
package com.eldevan.mountainview.push.hopper

import com.eldevan.funnel.NotificationTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class NotificationTrackerImpl(tracker: Tracker) : NotificationTracker,
    Tracker by tracker {

    override fun trackNotificationRegistered(isTrackingEnabled: Boolean) {
        // The flag selects between two distinct events rather than being sent as a property.
        if (isTrackingEnabled) {
            track(AirMixpanelEvent.REGISTERED_FOR_REMOTE_NOTIFICATIONS.contextualize())
        } else {
            track(AirMixpanelEvent.REGISTERED_FOR_NO_REMOTE_NOTIFICATIONS.contextualize())
        }
    }

    override fun trackNotifcationsFailedToRegister() {
        track(AirMixpanelEvent.REGISTERED_FOR_REMOTE_NOTIFICATIONS_FAILED.contextualize())
    }

    override fun trackLaunchNotificationSettings(isNotificationBeingEnabled: Boolean) {
        track(
            (AirMixpanelEvent.LAUNCH_NOTIFICATION_SETTINGS.contextualize() as ContextualEventShell).apply {
                put("notification_enabled", isNotificationBeingEnabled)
            }
        )
    }

    override fun onUnreadIndicator(shown: Boolean) {
        track((SharedMixpanelEvent.UNREAD_MESSAGES_INDICATOR.contextualize() as ContextualEventShell).apply {
            put("is_shown", shown)
        })
    }
}
