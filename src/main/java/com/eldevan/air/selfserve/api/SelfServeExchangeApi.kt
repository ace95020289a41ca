/*
 * Retrofit endpoints for trip exchange: an eligibility check, an exchange request, a shop
 * submission and booking finalization. The exchangeRequest and exchangeSubmit calls both return
 * ExchangeResponse, while eligibility and finalize have their own response types. Every call is a
 * POST with a JSON body and returns an RxJava Maybe.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeShopRequest
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfServeExchangeApi {

    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's path.
     */
    @POST("api/v2/exchangeEligibility")
    fun postTripExchangeEligibility(@Body request: ExchangeEligibilityRequest): Maybe<ExchangeEligibilityResponse>

    @POST("api/v2/exchangeRequest")
    fun postTripExchangeRequest(@Body request: ExchangeRequest): Maybe<ExchangeResponse>

    /**
     * Posts an ExchangeShopRequest to exchangeSubmit; the exchangeShop path is declared separately
     * in SelfServeExchangeShopApi.
     */
    @POST("api/v2/exchangeSubmit")
    fun postTripExchangeShopRequest(@Body request: ExchangeShopRequest): Maybe<ExchangeResponse>

    @POST("api/v2/exchangeBook/finalize")
    fun postExchangeBookFinalize(@Body request: ExchangeBookRequest): Maybe<ExchangeBookResponse>
}
