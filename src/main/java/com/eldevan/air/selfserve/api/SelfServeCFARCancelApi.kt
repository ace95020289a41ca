/*
 * Declares the Retrofit endpoints for submitting a CFAR cancellation and for its inquiry. Each
 * call returns an RxJava Maybe, so the Retrofit instance that builds this interface needs an
 * RxJava 2 call adapter.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryRequest
import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryResponse
import com.eldevan.air.selfserve.api.cfar.CFarCancellationRequest
import com.eldevan.air.selfserve.api.cfar.CFarCancellationResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SelfServeCFARCancelApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/v2/protectionSelfServe/cfarCancellationSubmission")
    fun postCFarCancellation(@Body request: CFarCancellationRequest): Maybe<CFarCancellationResponse>

    @PUT("api/v2/protectionSelfServe/cfarInquiry")
    fun getCFarCancellationInquiry(@Body request: CFarCancellationInquiryRequest): Maybe<CFarCancellationInquiryResponse>

}
