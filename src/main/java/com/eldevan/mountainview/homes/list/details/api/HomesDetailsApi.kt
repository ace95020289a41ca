/*
 * Declares the Retrofit endpoint that sends a homes details request as a PUT body and returns the
 * details response as an RxJava Maybe.
 */
package com.eldevan.mountainview.homes.list.details.api

import com.eldevan.mountainview.homes.list.details.api.model.request.HomesDetailsRequest
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetailsResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface HomesDetailsApi {

    @PUT("/api/v2/homes/cover_view/fetch")
    fun searchHomes(
            @Body request: HomesDetailsRequest
    ): Maybe<HomesDetailsResponse>

}
