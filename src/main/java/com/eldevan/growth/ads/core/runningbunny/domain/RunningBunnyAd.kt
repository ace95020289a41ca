package com.eldevan.growth.ads.core.runningbunny.domain

import com.google.gson.JsonElement
import java.net.URI

/**
 * Ad that can be show in the running bunny screen.
 *
 * @property trackingProperties Json value that has all properties to track this ad on analytics tools.
 */
sealed class RunningBunnyAd(val trackingProperties: JsonElement?) {

    /**
     * Every field has a default, so SquareVideo() is a complete ad. Tracking defaults to null,
     * which leaves trackingProperties null.
     */
    data class SquareVideo(
        val campaignId: String = "5_ey_carrier_video",
        val title: String = "Example Airways",
        val subtitle: String = "Travel with Example Airways and clear US immigration at Abu Dhabi Airport",
        val videoUrl: String = "https://cdn.example/loading_ads/example_airline.mp4",
        val tracking: JsonElement? = null,
    ) : RunningBunnyAd(tracking)

    /**
     * Default object for [RunningBunnyAd] subclass
     */
    object None : RunningBunnyAd(trackingProperties = null)

    /**
     * Data object for a full-screen video ad
     * @property title Ad title
     * @property tracking Tracking params
     */
    data class FullScreenVideo
    /**
     * Only videoUrl and displayCta are required. Tracking is passed up as trackingProperties and
     * may be null.
     */
    constructor(
        val title: String?,
        val subtitle: String?,
        val videoUrl: String,
        val tracking: JsonElement?,
        val displayCta: Boolean,
        val opaqueTrackingData: String?
    ) : RunningBunnyAd(tracking)

    /**
     * Demo object for [RunningBunnyAd] subclass
     * @property title Ad title
     * @property description Ad description
     * @property imageUrl Ad image URL
     */
    data class DemoAd
    /**
     * The constructor is protected, and trackingProperties is always null for this ad.
     */
    protected constructor(
        val title: String? = null,
        val description: String? = null,
        val imageUrl: URI? = null,
    ) : RunningBunnyAd(null)
}
