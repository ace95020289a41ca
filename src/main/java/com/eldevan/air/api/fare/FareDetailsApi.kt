/*
 * Retrofit endpoint that sends a fare-details request as a PUT body and yields at most one
 * response.
 */
package com.eldevan.air.api.fare

import com.eldevan.air.api.fare.models.FareDetailsRequest
import com.eldevan.air.api.fare.models.FareDetailsResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface FareDetailsApi {

    @PUT(value = "/api/v2/air/shopping/fareDetails/info")
    fun fareDetailsInfo(@Body request: FareDetailsRequest): Maybe<FareDetailsResponse>

}
