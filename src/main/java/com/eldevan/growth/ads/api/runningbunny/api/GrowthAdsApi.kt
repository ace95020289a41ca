/*
 * Declares the Retrofit calls that fetch a running-bunny ad and report its impressions and clicks,
 * each sent as a suspending POST whose body is the given request object.
 */
package com.eldevan.growth.ads.api.runningbunny.api

import com.eldevan.growth.ads.api.runningbunny.api.model.AdResponseWrapper
import com.eldevan.growth.ads.api.runningbunny.api.model.RunningBunnyRequest
import com.eldevan.growth.ads.api.runningbunny.api.model.TrackClickRequest
import com.eldevan.growth.ads.api.runningbunny.api.model.TrackImpressionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GrowthAdsApi {
    @POST("/api/v2/ads/air/runningBunny")
    suspend fun getAirRunningBunnyAd(@Body request: RunningBunnyRequest): AdResponseWrapper

    /**
     * Returning Response<Unit> lets callers read the HTTP status themselves, whereas
     * getAirRunningBunnyAd makes Retrofit throw on a non-2xx reply.
     */
    @POST("/api/v2/ads/trackImpression")
    suspend fun trackImpression(@Body request: TrackImpressionRequest): Response<Unit>

    @POST("/api/v2/ads/trackClick")
    suspend fun trackClick(@Body request: TrackClickRequest): Response<Unit>
}
