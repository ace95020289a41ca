package com.eldevan.air.promotions.api

import com.eldevan.air.api.promotions.AirportPromotionOffer

import io.reactivex.Maybe

import retrofit2.http.GET

/**
 * Retrofit API interface for services related to promotions.
 *
 */
interface AirPromotionApi {
    /**
     * Maybe may complete without an offer, so callers must handle the empty case.
     */
    @GET("/api/v2/promotion/priceDrop/air")
    fun getAirPromotions(
    ): Maybe<AirportPromotionOffer>
}
