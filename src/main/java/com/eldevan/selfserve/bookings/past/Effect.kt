/*
 * One-off past-bookings events: a support-funnel tap carrying its JSON payload, or a booking or
 * travel-credit tap carrying the booking.
 */
package com.eldevan.selfserve.bookings.past

import com.google.gson.JsonElement
import com.eldevan.air.selfserve.BookingDetails

sealed class Effect {
    data class OnSupportFunnelClicked(val funnel: JsonElement) : Effect()
    data class OnBookingClicked(val bookingDetails: BookingDetails) : Effect()
    data class OnTravelCreditClicked(val bookingDetails: BookingDetails) : Effect()
}
