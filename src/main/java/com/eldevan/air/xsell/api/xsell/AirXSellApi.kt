/*
 * Retrofit interface for the air cross-sell endpoints: each method POSTs its request object as the
 * body to a path under api/v2/airxsell and returns an RxJava source that makes the call when
 * subscribed. The read calls return Maybe, which emits at most one response, while
 * topHotelsFavorite returns Completable and reports only success or error.
 */
package com.eldevan.air.xsell.api.xsell

import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellDataForFlightsResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface AirXSellApi {
    @POST("api/v2/airxsell/hotelsCarrotCash")
    fun getCarrotCashForHotelXSell(@Body request: AirXSellBannerRequest): Maybe<AirXSellBannerResponse>

    @POST("api/v2/airxsell/hotelsTripSummaryCrossSellTakeover")
    fun getHotelsTripSummaryCrossSellTakeover(
        @Body request: AirXSellHotelsTripSummaryCrossSellTakeoverRequest
    ): Maybe<AirXSellHotelsTripSummaryCrossSellTakeoverResponse>

    /**
     * Reuses the response model from the homes cross-sell API package, so changes to that model
     * change what this call decodes.
     */
    @POST("api/v2/airxsell/homesTripSummaryBanner")
    fun getHomesTripSummaryBanner(@Body request: AirXSellHomesBannerRequest): Maybe<HomesCrossSellDataForFlightsResponse>

    /**
     * Adds the top hotels of the destination and dates to the user's favourites, as a hotels watch.
     */
    @POST("api/v2/airxsell/topHotelsFavorite")
    fun topHotelsFavorite(@Body request: AirXSellTopHotelsFavoriteRequest): Completable

    @POST("api/v2/airxsell/hotelAnnouncement")
    fun getHotelPreSaleBanner(@Body request: AirXSellHotelAnnouncementRequest): Maybe<AirXSellHotelAnnouncementResponse>
}
