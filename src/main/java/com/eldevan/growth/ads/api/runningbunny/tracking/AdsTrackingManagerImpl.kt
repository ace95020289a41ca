/*
 * Sends ad click and impression tracking to GrowthAdsApi in background coroutines, so callers
 * return without waiting. Each call skips null or empty tracking data and launches on a scope
 * owned by the instance. The request is built with isNewMediaApiEnabled as read when the coroutine
 * runs. Any Exception from the call is logged rather than thrown to the caller.
 */
package com.eldevan.growth.ads.api.runningbunny.tracking

import com.eldevan.growth.ads.api.runningbunny.api.GrowthAdsApi
import com.eldevan.growth.ads.api.runningbunny.api.model.TrackClickRequest
import com.eldevan.growth.ads.api.runningbunny.api.model.TrackImpressionRequest
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager
import com.eldevan.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of AdsTrackingManager that uses GrowthAdsApi for tracking.
 */
class AdsTrackingManagerImpl(
    private val growthAdsApi: GrowthAdsApi,
    private val logger: Logger,
    private val adsExperimentManager: AdsExperimentManager
) : AdsTrackingManager {
    
    /**
     * Single scope per instance on Dispatchers.IO that this class never cancels. Because each
     * launch catches its own exceptions, one failed request does not stop later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    
    override fun trackClick(trackingData: String?) {
        // Null or empty data sends nothing and launches no coroutine.
        if (trackingData.isNullOrEmpty()) return
        
        scope.launch {
            try {
                growthAdsApi.trackClick(
                    TrackClickRequest(
                        trackingData,
                        adsExperimentManager.isNewMediaApiEnabled
                    )
                )
            } catch (e: Exception) {
                // Failures are only logged; the click is not retried.
                logger.e("Failed to send click tracking", e)
            }
        }
    }
    
    override fun trackImpression(trackingData: String?) {
        if (trackingData.isNullOrEmpty()) return
        
        scope.launch {
            try {
                growthAdsApi.trackImpression(
                    TrackImpressionRequest(
                        trackingData,
                        adsExperimentManager.isNewMediaApiEnabled
                    )
                )
            } catch (e: Exception) {
                // Failures are only logged; the impression is not retried.
                logger.e("Failed to send impression tracking", e)
            }
        }
    }
}
