/*
 * Retrofit endpoints for opening a self-serve session and for self-serve cancellation. Both are
 * POSTs to paths resolved from the host root.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionRequest
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface SelfServeSessionApi {

    @POST("/api/v2/selfserve/session")
    fun selfServeSession(@Body request: SelfServeSessionRequest): Maybe<SelfServeSessionResponse>

    /**
     * Accepts any SelfServeCancelRequest subtype, so open, perform, poll and result requests all
     * go through this one path.
     */
    @POST("/api/v2/selfserve/cancel")
    fun selfServeCancel(@Body request: SelfServeCancelRequest): Maybe<SelfServeCancelResponse>

}
