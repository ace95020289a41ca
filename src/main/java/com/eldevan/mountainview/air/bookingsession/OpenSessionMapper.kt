/*
 * Converts an Open cart response into a ShoppingCartBookingSession by unwrapping its cart session
 * id and idempotency key to raw values.
 */
package com.eldevan.mountainview.air.bookingsession

import com.eldevan.air.api.book.BookingSessionCartApiResponse
import com.eldevan.air.book.ShoppingCartBookingSession

object OpenSessionMapper : (BookingSessionCartApiResponse.Open) -> ShoppingCartBookingSession {
    /**
     * Arguments are positional, so the session id must stay first and the idempotency key second.
     */
    override fun invoke(it: BookingSessionCartApiResponse.Open) =
        ShoppingCartBookingSession(
            it.cartSessionId.value,
            it.idempotencyKey.value
        )
}
