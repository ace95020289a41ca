/*
 * Declares the Retrofit endpoints for the price freeze flows: purchasing, cancelling, opening and
 * closing purchase sessions, fetching terms, and opening an exercise session. Each call returns an
 * RxJava Maybe with the Gson-mapped body. The two purchase-session calls share one path and one
 * request type. The caller picks the response type it wants by choosing the method.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppExerciseOpaqueRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeCancellationRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeCancellationResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface PriceFreezeApi {

    @POST("api/v2/lodgings/price_freeze/purchase")
    fun schedulePurchase(@Body request: AppPriceFreezePurchaseRequest): Maybe<AppPriceFreezePurchaseResponse>

    @PUT("api/v2/lodgings/price_freeze/cancel_without_polling")
    fun cancel(@Body request: AppPriceFreezeCancellationRequest): Maybe<AppPriceFreezeCancellationResponse>

    @POST("api/v2/lodgings/price_freeze/purchase_sessions")
    fun openPurchaseSession(@Body purchaseSessionRequest: AppPriceFreezePurchaseSessionRequest): Maybe<AppPriceFreezePurchaseSessionResponse.Open>

    /**
     * Shares its path and request type with openPurchaseSession; only the declared response
     * subtype differs.
     */
    @POST("api/v2/lodgings/price_freeze/purchase_sessions")
    fun closePurchaseSession(@Body purchaseSessionRequest: AppPriceFreezePurchaseSessionRequest): Maybe<AppPriceFreezePurchaseSessionResponse.Close>

    @GET("api/v2/lodgings/price_freeze/terms")
    fun getTermsAndConditions(): Maybe<AppPriceFreezeTermsAndConditionsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the other endpoints here. toExerciseResponse converts its
     * raw result.
     */
    @PUT("/api/v2/lodgings/open_price_freeze_session")
    fun openPriceFreezeSession(@Body appExerciseOpaqueRequest: AppExerciseOpaqueRequest): Maybe<ExerciseRawResponse>
}
