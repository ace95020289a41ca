/*
 * Single Retrofit endpoint that posts an ExchangePredictionRequest to exchangeShop and returns the
 * ExchangePredictionResponse wrapped in a Maybe.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.exchange.ExchangePredictionRequest
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfServeExchangeShopApi {

    @POST("/api/v2/exchangeShop")
    fun exchangeFlights(@Body request: ExchangePredictionRequest): Maybe<ExchangePredictionResponse>
}
