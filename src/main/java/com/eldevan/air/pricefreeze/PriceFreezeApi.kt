/*
 * Declares the Retrofit POST endpoints for price freeze and fare lock work. They cover requesting
 * freeze offers, loading a fare lock and its latest pricing, refunds, similar and alternative
 * flights, itinerary-level offers, and stored fare lock records. Each call sends its request
 * object as the JSON body and returns an RxJava Maybe, so the request goes out only when a caller
 * subscribes. The interface holds no shared state, and callers decide any order between calls.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.pricefreeze.alternativeflights.SubmitAlternativeFlightRequest
import com.eldevan.air.pricefreeze.flightListPriceFreeze.GetPriceFreezeOfferRequest
import com.eldevan.air.pricefreeze.flightListPriceFreeze.GetPriceFreezeOfferResponse
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockRequest
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockResponse
import com.eldevan.air.pricefreeze.multifare.ItineraryLevelOfferRequest
import com.eldevan.air.pricefreeze.multifare.ItineraryLevelOfferResponse
import com.eldevan.air.pricefreeze.price.LatestPricingRequest
import com.eldevan.air.pricefreeze.price.LatestPricingResponse
import com.eldevan.air.pricefreeze.refund.FareLockRefundRequest
import com.eldevan.air.pricefreeze.refund.FareLockRefundResponse
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopRequest
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse
import com.eldevan.api.Polling
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.models.v2.CrudResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceFreezeApi {

    @POST("api/v2/pricefreeze/requestPriceFreeze")
    fun getPriceFreezeOffer(@Body getPriceFreezeOfferRequest: GetPriceFreezeOfferRequest) : Maybe<GetPriceFreezeOfferResponse>

    @POST("api/v2/farelock/getFareLock")
    fun fetchFareLock(@Body request: GetFareLockRequest) : Maybe<GetFareLockResponse>

    @POST("api/v2/farelock/fetchLatestPricing")
    fun fetchLatestPricing(@Body request: LatestPricingRequest) : Maybe<LatestPricingResponse>

    /**
     * Only this call wraps its result in Polling, and the suppression lets this method expose
     * request and result types whose visibility is narrower than its own.
     */
    @POST("api/v2/farelockrefund/submitFareLockRefund")
    @Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun fareLockRefund(@Body request: FareLockRefundRequest): Maybe<Polling<FareLockRefundResponse>>

    @POST("api/v2/fareLock/similarFlights/shop")
    fun findSimilarFlights(@Body request: SimilarFlightsShopRequest):Maybe<SimilarFlightsShopResponse>

    /**
     * The response body is read as Unit, so the caller learns only whether the submission
     * succeeded or failed.
     */
    @POST("api/v2/farelock/submitAlternativeFlight")
    fun submitAlternativeFlight(@Body request: SubmitAlternativeFlightRequest):Maybe<Unit>

    @POST("api/v2/pricefreeze/requestOfferForItinerary")
    fun requestOfferForItinerary(@Body request: ItineraryLevelOfferRequest): Maybe<ItineraryLevelOfferResponse>

    /**
     * Stored AppFareLock records go through this one endpoint: it takes a CrudRequest of
     * AppFareLock, and the reply is always parsed as CrudResponse.Listed.
     */
    @POST("api/v2/stored/fareLocks")
    fun fareLockStoreOp(@Body request: CrudRequest<AppFareLock>): Maybe<CrudResponse.Listed<AppFareLock>>

}
