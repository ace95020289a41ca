/*
 * Below Android 13, reports to the manager's tracker whether notifications are currently enabled;
 * otherwise does nothing.
 */
package com.eldevan.mountainview.push.hopper

import android.os.Build
import rx.functions.Action0

class NotificationRegistrationAction(private val manager: HopperNotificationManager) : Action0 {

    override fun call() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            manager.tracker.trackNotificationRegistered(
                manager.areNotificationsEnabled()
            )
        }
    }
}
