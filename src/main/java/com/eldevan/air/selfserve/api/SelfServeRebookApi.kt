/*
 * Single Retrofit endpoint for the CHFAR rebooking entry. It is sent as a PUT with a JSON body to
 * a path relative to the base URL.
 */
package com.eldevan.air.selfserve.api

import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryRequest
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface SelfServeRebookApi {

    @PUT("api/v2/rebookingSelfServe/chfarEntry")
    fun getChFarSelfServeEntry(@Body request: ChFarRebookEntryRequest): Maybe<ChFarRebookEntryResponse>

}
