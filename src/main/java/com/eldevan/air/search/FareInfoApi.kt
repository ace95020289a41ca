/*
 * A Retrofit endpoint that POSTs a FareInfo.Request body and emits at most one FareInfo.Response.
 */
package com.eldevan.air.search

import com.eldevan.air.api.solutions.FareInfo

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.POST

interface FareInfoApi {
    @POST("api/v2/air/fareinfo")
    fun getFareInfo(@Body request: FareInfo.Request): Maybe<FareInfo.Response>
}
