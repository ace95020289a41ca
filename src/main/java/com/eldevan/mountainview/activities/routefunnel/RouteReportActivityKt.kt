package com.eldevan.mountainview.activities.routefunnel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun RouteReportActivity.subscribeToAdsRunningBunnyEvents() {
    lifecycleScope.launch {
        // Collection runs only while resumed. It is cancelled on pause and restarted on resume, so
        // dismiss events are never handled in the background.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            getRunningBunnyEventViewModel(this@subscribeToAdsRunningBunnyEvents).event.collect { event ->
                if (event == AdsRunningBunnyEventViewModel.Event.Dismiss) {
                    adsRunningBunnyDialog.dismiss()
                    // With no stored skip prediction, completion proceeds as though the prediction
                    // is not skipped.
                    getCoordinator(this@subscribeToAdsRunningBunnyEvents).onRouteReportComplete(
                        skipPrediction ?: RouteReportCoordinator.SkipPrediction(false)
                    )
                    getRunningBunnyEventViewModel(this@subscribeToAdsRunningBunnyEvents).onEventReceived()
                } else if (event == AdsRunningBunnyEventViewModel.Event.None) {
                    return@collect
                }
            }
        }
    }
}
