/*
 * Maps the app's foreground and background transitions, which the parent class derives from its
 * started-activity count, to session open and close updates on the usage session manager.
 */
package com.eldevan.mountainview.lifecycle

import com.eldevan.user.session.SessionUpdate
import com.eldevan.user.session.UsageSessionManager
import kotlinx.coroutines.CoroutineScope

class HopperForegroundListener(scope: CoroutineScope, private val usageSessionManager: UsageSessionManager) : ApplicationForegroundListener(scope) {

    /**
     * Runs once per transition rather than once per activity start, because the parent drops
     * repeated states.
     */
    override fun onApplicationForegrounded() {
        usageSessionManager.updateSession(SessionUpdate.OnApplicationOpen)
    }

    override fun onApplicationBackgrounded() {
        usageSessionManager.updateSession(SessionUpdate.OnApplicationClosed)
    }
}
