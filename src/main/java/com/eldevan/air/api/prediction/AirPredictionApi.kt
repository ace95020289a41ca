/*
 * Declares the Retrofit contract for the prediction and shop endpoints. Each method POSTs its
 * request object as the body to "/api/v2" plus a companion path constant, and emits the decoded
 * response through an RxJava Maybe. The two async calls share ShopAsyncResponse. The plain,
 * multicity and multicity V2 result calls all decode into ShopResponse.
 */
package com.eldevan.air.api.prediction

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface AirPredictionApi {

    companion object {

        const val PREDICTION_URL = "/prediction"

        const val SHOP_ASYNC_URL = "/shop/async"

        const val SHOP_RESULT_URL = "/shop/result"

        const val SHOP_RESULT_INBOUND_URL = "/shop/result/inbound"

        const val SHOP_MULTICIY_ASYNC_URL = "/shop/multicityAsync"

        const val SHOP_MULTI_CITY_RESULT = "/shop/multicityResult"

        const val SHOP_MULTI_CITY_RESULT_V2 = "/shop/multicityResultV2"
    }

    @POST("/api/v2" + AirPredictionApi.PREDICTION_URL)
    fun prediction(@Body request: PredictionRequest): Maybe<PredictionResponseSource>

    @POST("/api/v2" + AirPredictionApi.SHOP_ASYNC_URL)
    fun shopAsync(@Body request: ShopAsyncRequest): Maybe<ShopAsyncResponse>

    @POST("/api/v2" + AirPredictionApi.SHOP_RESULT_URL)
    fun shop(@Body request: ShopRequest): Maybe<ShopResponse>

    @POST("/api/v2" + AirPredictionApi.SHOP_RESULT_INBOUND_URL)
    fun shopInbound(@Body request: ShopInboundRequest): Maybe<ShopInboundResponse>

    @POST("/api/v2" + AirPredictionApi.SHOP_MULTICIY_ASYNC_URL)
    fun shopMulticityAsync(@Body request: ShopMulticityAsyncRequest): Maybe<ShopAsyncResponse>

    @POST("/api/v2" + AirPredictionApi.SHOP_MULTI_CITY_RESULT_V2)
    fun shopMulticityResultV2(@Body request: ShopMulticityV2Request): Maybe<ShopResponse>

    @POST("/api/v2" + AirPredictionApi.SHOP_MULTI_CITY_RESULT)
    fun shopMulticityResult(@Body request: ShopMulticityRequest): Maybe<ShopResponse>
}
