/*
 * While the activity is resumed, collects the ads dialog events into an
 * AdsRunningBunnyEventCollector, and starts collecting again after each new resume.
 */
package com.eldevan.air.search.prediction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PredictionActivity.setupAdsRunningBunnyEvents() =
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val event = adsRunningBunnyEventViewModel.event
        event.collect(AdsRunningBunnyEventCollector(activity = this@setupAdsRunningBunnyEvents))
    }
