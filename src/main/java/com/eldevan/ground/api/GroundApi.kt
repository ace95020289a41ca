/*
 * Retrofit interface that posts a bookings request and emits at most one response.
 */
package com.eldevan.ground.api

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface GroundApi {


    @POST("/api/v2/ground/bookings")
    fun fetchGroundBookings(@Body request: GroundBookingsRequest): Maybe<GroundBookingsResponse>
}
