package com.eldevan.growth.ads.api.runningbunny.tracking

/**
 * Tracking manager for ad click and impression events.
 */
interface AdsTrackingManager {
    /**
     * Track a click event for an ad.
     * @param trackingData Tracking data from the ad experience
     */
    fun trackClick(trackingData: String?)

    /**
     * Track an impression event for an ad.
     * @param trackingData Tracking data from the ad experience
     */
    fun trackImpression(trackingData: String?)
}
