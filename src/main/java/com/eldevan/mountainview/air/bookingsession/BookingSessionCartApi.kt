/*
 * Retrofit service with two fixed POST paths that share one request type and one response type:
 * session for booking and sessionChfar for rebooking.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionCartApiRequest
import com.eldevan.air.api.book.BookingSessionCartApiResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface BookingSessionCartApi {
    @POST("/api/v2/air/booking/session")
    fun session(@Body request: BookingSessionCartApiRequest): Maybe<BookingSessionCartApiResponse>

    /**
     * Only the path differs from session, so the caller picks the flow by picking the method.
     */
    @POST("/api/v2/chfar/rebook/session")
    fun sessionChfar(@Body request: BookingSessionCartApiRequest): Maybe<BookingSessionCartApiResponse>
}
