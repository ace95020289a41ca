/*
 * Retrofit service that POSTs a booking session request to a URL passed on each call, because
 * @POST has no fixed path here.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface BookingSessionApi {
    @POST
    fun session(@Url url: String, @Body request: BookingSessionApiRequest): Maybe<BookingSessionApiResponse>
}
