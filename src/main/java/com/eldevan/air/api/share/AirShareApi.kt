/*
 * Declares the Retrofit endpoints for sharing air trips: one POST fetches a shop trip, and two PUT
 * calls return app target links, each emitting its result through an RxJava Maybe.
 */
package com.eldevan.air.api.share

import com.eldevan.air.api.share.model.PostBookingShareFunnelRequest
import com.eldevan.air.api.share.model.PreflightShareLinkRequest
import com.eldevan.air.api.share.model.ShareShopTripRequest
import com.eldevan.air.api.share.model.ShareShopTripResponse
import com.eldevan.funnel.android.AppTargetLinks
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AirShareApi {

    @POST("/api/v2/shop/trip")
    fun getShopTrip(@Body request: ShareShopTripRequest): Maybe<ShareShopTripResponse>

    /**
     * Shares its base target path with the post-booking endpoint below, which adds the
     * postBookingShareFunnel segment.
     */
    @PUT("/api/v2/target")
    fun getShareItineraryLink(@Body request: PreflightShareLinkRequest): Maybe<AppTargetLinks>

    @PUT("/api/v2/target/postBookingShareFunnel")
    fun getPostBookingShareFunnel(@Body request: PostBookingShareFunnelRequest): Maybe<AppTargetLinks>
}
