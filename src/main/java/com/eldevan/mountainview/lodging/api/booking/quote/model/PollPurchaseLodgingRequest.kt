/*
 * Booking poll request that carries the token, with AppBookRequest set to "Poll" unless a caller
 * passes another value.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

data class PollPurchaseLodgingRequest(
    val token: String,
    val AppBookRequest: String = "Poll"
)
