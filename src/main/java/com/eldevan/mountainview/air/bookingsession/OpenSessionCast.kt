/*
 * Narrows a booking-session cart response to its Open variant with an unchecked cast, throwing
 * ClassCastException for any other variant.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionCartApiResponse

object OpenSessionCast : (BookingSessionCartApiResponse) -> BookingSessionCartApiResponse.Open {
    override fun invoke(it: BookingSessionCartApiResponse) = it as BookingSessionCartApiResponse.Open
}
