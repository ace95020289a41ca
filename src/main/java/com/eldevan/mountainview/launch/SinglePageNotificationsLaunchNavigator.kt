/*
 * Opens the notifications screen and single notification items from the launch screen. It also
 * records entry into the booking flow when an item's funnel is a shop funnel.
 */
package com.eldevan.mountainview.launch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.watches.excludesBasicFares
import com.eldevan.mountainview.fragments.homescreen.inbox.onEnteredBookingFlow
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class SinglePageNotificationsLaunchNavigator(
        private val contextId: String,
        private val activity: AppCompatActivity,
        private val activityStarter: ActivityStarter,
        private val logger: Logger,
        private val tracker: SinglePageLaunchActivity.Tracker
) : Navigator {

    fun openNotificationActivity() {
        val intent = NotificationsActivity.getIntent(activity)
        // Passes this navigator's context id to the new screen under a fixed key.
        intent.putExtra("contextIdKey", contextId)
        // Request code 2 keeps this result apart from the item launch below, which uses request
        // code 1.
        activity.startActivityForResult(intent, 2)
    }


    fun openNotificationItem(funnel: Funnel, inboxMessage: InboxMessage, intent: Intent) {
        // Tracking runs only for shop funnels. The caller's intent is started in every case.
        funnel.asShopFunnel().orNull?.let { shopFunnel ->
            tracker.onEnteredBookingFlow(
                    inboxMessage.topic,
                    shopFunnel.alertKey().filter.excludesBasicFares()
            )
        }
        activityStarter.startActivityForResult(intent, 1)
    }
}
