/*
 * Retrofit endpoints for trip cancellation: a fare rules lookup, a cancel submission and a cancel
 * abort. The submit and abort calls both map to TripCancelResponse.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.cancel.TripCancelAbortRequest
import com.eldevan.air.selfserve.api.cancel.TripCancelResponse
import com.eldevan.air.selfserve.api.cancel.TripCancelSubmitRequest
import com.eldevan.air.selfserve.api.selfserve.FareRulesRequest
import com.eldevan.air.selfserve.api.selfserve.FareRulesResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfServeCancellationApi {

    /**
     * Each path here starts with a slash, so it resolves from the host root rather than under the
     * base URL's path.
     */
    @POST("/api/v2/fareRules")
    fun getTripCancelFareRules(@Body request: FareRulesRequest): Maybe<FareRulesResponse>

    @POST("/api/v2/cancelSubmit")
    fun postTripCancelSubmit(@Body request: TripCancelSubmitRequest): Maybe<TripCancelResponse>

    @POST("/api/v2/cancelAbort")
    fun postTripCancelAbort(@Body request: TripCancelAbortRequest): Maybe<TripCancelResponse>
}
