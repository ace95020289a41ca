/*
 * Callbacks for a notification click and for opening a topic's intent.
 */
package com.eldevan.launch.singlePageLaunch

import android.content.Intent

interface SinglePageInboxCoordinator {

    fun onNotificationClicked()

    fun openNotification(sourceInboxFunnel: InboxFunnelPath, intent: Intent)
}
