/*
 * Declares the analytics callbacks for the running bunny screen and its loading ads, which take
 * flags, timings, positions or raw JSON ad data.
 */
package com.eldevan.growth.ads.core.runningbunny.provider

import com.google.gson.JsonElement
import com.eldevan.growth.ads.core.runningbunny.domain.Event

interface AnalyticsTracker {
    /**
     * Reports a launch with a boolean trigger flag and the call-to-action text.
     */
    fun trackLaunchedRunningBunny(trigger: Boolean, ctaText: String)
    fun trackViewedRunningBunny(
        isLoading: Boolean,
        isLoadingAd: Boolean,
        messageIndex: Int,
        timeToViewMilli: Long,
        bunnyType: String,
        funnelType: String,
    )

    fun trackViewedLoadingAdCta(data: JsonElement, videoPosition: Int, timeToViewMilli: Long)
    fun trackViewedLoadingAd(data: JsonElement, videoPosition: Int, timeToViewMilli: Long)
    fun trackVideoAdEvent(event: Event, data: JsonElement)
}
