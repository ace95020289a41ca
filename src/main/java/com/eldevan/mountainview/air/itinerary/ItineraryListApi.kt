/*
 * Declares one Retrofit call that POSTs an ItineraryListRequest as the body to the v2 itineraries
 * list path and returns the response as a Maybe.
 */
package com.eldevan.mountainview.air.itinerary

import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListRequest
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface ItineraryListApi {
    @POST("/api/v2/itineraries/list")
    fun fetchItineraries(@Body request: ItineraryListRequest): Maybe<ItineraryListResponse>
}
