/*
 * Forwards each intent it receives to openFunnelIntent on the activity's coordinator.
 */
package com.eldevan.mountainview.launch

import android.content.Intent

class SinglePageLaunchActivityOpenFunnelFromNotification2(private val activity: SinglePageLaunchActivity) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        activity.coordinator.openFunnelIntent(intent)
    }
}
