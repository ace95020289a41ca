/*
 * When the ads experiment flag is on, tells the activity's running-bunny event view model that
 * loading has finished; otherwise it does nothing.
 */
package com.eldevan.mountainview.activities.routefunnel

import rx.functions.Action0

class AdsBunnyLoadingFinishedAction(val activity: RouteReportActivity) : Action0 {
    override fun call() {
        if (RouteReportActivity.shouldShowAdsRunningBunny()) {
            val viewModel = activity.getRunningBunnyEventViewModel()
            viewModel.onLoadingFinished()
        }
    }
}
