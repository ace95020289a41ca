/*
 * When the ads experiment flag is on, builds a new ads loading dialog from the current funnel
 * context and shows it through a committed fragment transaction; otherwise it does nothing.
 */
package com.eldevan.mountainview.activities.routefunnel

import rx.functions.Action0

class AdsBunnyShowAction(val activity: RouteReportActivity) : Action0 {
    override fun call() {
        if (RouteReportActivity.shouldShowAdsRunningBunny()) {
            activity.initializeAdsRunningBunny()
            activity.supportFragmentManager.beginTransaction().apply {
                activity.adsRunningBunnyDialog?.show(this, "AdsRunningBunnyDialog")
            }.commit()
        }
    }
}
