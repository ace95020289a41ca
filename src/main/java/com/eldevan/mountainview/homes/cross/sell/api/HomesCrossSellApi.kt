/*
 * Declares the Retrofit endpoints for homes cross-sell on hotel details, hotel list and flight
 * watch screens. Each is a suspending PUT that sends its request as the JSON body. Each response
 * is declared nullable, so callers must handle a missing body.
 */
package com.eldevan.mountainview.homes.cross.sell.api

import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForFlightWatchRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForHotelsDetailsRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForHotelsListRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsDetailsResponse
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsListResponse
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesCrossSellForFlightWatchResponse
import retrofit2.http.Body
import retrofit2.http.PUT

interface HomesCrossSellApi {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and ignores any
     * path in the base URL.
     */
    @PUT("/api/v2/homes/cross_sell/hotelcoverview")
    suspend fun getCrossSellForHotelsDetails(@Body request: HomesCrossSellForHotelsDetailsRequest): HomesCrossSellForHotelsDetailsResponse?

    @PUT("/api/v2/homes/cross_sell/hotellistview")
    suspend fun getCrossSellForHotelsList(@Body request: HomesCrossSellForHotelsListRequest): HomesCrossSellForHotelsListResponse?

    @PUT("/api/v2/homes/cross_sell/flightwatch")
    suspend fun getCrossSellFroFlightWatch(@Body request: HomesCrossSellForFlightWatchRequest): HomesCrossSellForFlightWatchResponse?

}
