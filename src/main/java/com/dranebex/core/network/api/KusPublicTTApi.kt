/*
 * Fetches the current tracking token by sending the existing token in a request header.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusTrackingToken

import retrofit2.http.GET
import retrofit2.http.Header

internal interface KusPublicTTApi {

    @GET("/c/v1/tracking/tokens/current")
    suspend fun refreshTrackingToken(
        @Header("x-dranebex-tracking-token") trackingToken: String
    ): KusTrackingToken
}
