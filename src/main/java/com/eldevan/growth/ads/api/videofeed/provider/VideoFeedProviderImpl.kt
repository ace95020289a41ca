package com.eldevan.growth.ads.api.videofeed.provider

import com.eldevan.growth.ads.api.videofeed.VideoFeedApi
import com.eldevan.growth.ads.api.videofeed.mapping.toDomain
import com.eldevan.growth.ads.core.videofeed.model.VideoFeedData
import com.eldevan.growth.ads.core.videofeed.provider.VideoFeedProvider

class VideoFeedProviderImpl(
    private val videoFeedApi: VideoFeedApi,
) : VideoFeedProvider {

    /**
     * Exceptions from the API call reach the caller unchanged.
     */
    override suspend fun getPlaylist(): VideoFeedData {
        return videoFeedApi.getPlaylist().toDomain()
    }

}
