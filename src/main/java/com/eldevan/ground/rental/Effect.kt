/*
 * One-off outcomes: navigate to car rental with upcoming flights, optional hotel bookings and
 * optional tracking data, or report that loading rental details failed.
 */
package com.eldevan.ground.rental

import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class GoToCarRental(
        val upcomingFlights: List<Itinerary>,
        val upcomingHotelBooking: List<LodgingReservation>?,
        val trackingProperties: Trackable?,
    ) : Effect()

    object GetGroundRentalDetailsFailure : Effect()
}
