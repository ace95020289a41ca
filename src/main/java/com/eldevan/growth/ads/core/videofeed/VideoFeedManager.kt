/*
 * Contract for loading the video feed playlist, with failures reported through Result.
 */
package com.eldevan.growth.ads.core.videofeed

import com.eldevan.growth.ads.core.videofeed.model.VideoFeedData

interface VideoFeedManager {
    suspend fun getPlaylist(): Result<VideoFeedData>
}
