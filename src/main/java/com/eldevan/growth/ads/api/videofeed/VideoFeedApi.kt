/*
 * Declares a Retrofit endpoint that fetches the video playlist with a POST request that has no
 * body.
 */
package com.eldevan.growth.ads.api.videofeed

import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse
import retrofit2.http.POST

interface VideoFeedApi {
    @POST("/api/v2/video/streaming/playlist")
    suspend fun getPlaylist(): PlaylistResponse
}
