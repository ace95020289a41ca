package com.eldevan.growth.ads.core.videofeed.provider

import com.eldevan.growth.ads.core.videofeed.model.VideoFeedData

/**
 * Source of the video feed playlist for the core layer.
 */
interface VideoFeedProvider {
    suspend fun getPlaylist(): VideoFeedData
}
