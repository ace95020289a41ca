/*
 * Groups selected and refunded seats with a post-booking availability flag and optional tracking
 * data.
 */
package com.eldevan.air.seats

import com.eldevan.tracking.event.DefaultTrackable

data class Seats(
    val selectedSeats: ArrayList<Seat>,
    val refundedSeat: ArrayList<Seat>,
    val seatsPostBookingAvailable: Boolean,
    val trackingProperties: DefaultTrackable?
)
