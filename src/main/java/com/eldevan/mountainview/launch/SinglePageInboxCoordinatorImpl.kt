/*
 * Passes inbox events on to the notifications navigator. A notification tap opens the
 * notifications screen, and opening an item forwards its funnel and message.
 */
package com.eldevan.mountainview.launch

import android.content.Intent
import com.eldevan.launch.singlePageLaunch.InboxFunnelPath
import com.eldevan.launch.singlePageLaunch.SinglePageInboxCoordinator
import com.eldevan.mountainview.models.inbox.SourceInboxFunnel

class SinglePageInboxCoordinatorImpl(private val navigator: SinglePageNotificationsLaunchNavigator) :
    SinglePageInboxCoordinator {

    override fun onNotificationClicked() {
        navigator.openNotificationActivity()
    }

    override fun openNotification(sourceInboxFunnel: InboxFunnelPath, intent: Intent) {
        // A funnel path that is not a SourceInboxFunnel is dropped without doing anything.
        val funnel = sourceInboxFunnel as? SourceInboxFunnel ?: return
        navigator.openNotificationItem(funnel.funnel, funnel.inboxMessage, intent)
    }
}
