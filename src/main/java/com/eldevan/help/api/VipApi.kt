/*
 * Retrofit declarations fetching three VIP pricing payloads with GET requests; each relative path
 * resolves against the Retrofit base URL and the parsed body arrives through an RxJava Maybe.
 */
package com.eldevan.help.api

import com.eldevan.help.api.air.VipPricingConfirmItinerary
import com.eldevan.help.api.air.VipPricingFareDetails
import com.eldevan.help.api.air.VipPricingReviewDetails
import io.reactivex.Maybe
import retrofit2.http.GET

interface VipApi {

    @GET("api/v2/vip/pricing/confirm_itinerary")
    fun confirmItineraryPricingInfo(): Maybe<VipPricingConfirmItinerary>

    @GET("api/v2/vip/pricing/review_details")
    fun reviewDetailsPricingInfo(): Maybe<VipPricingReviewDetails>

    @GET("api/v2/vip/pricing/fare_details")
    fun fareDetailsPricingInfo(): Maybe<VipPricingFareDetails>

}
