/*
 * Declares the actions a past-trips screen hands off: showing an itinerary's details, opening a
 * car rental, or starting a new booking.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface PastTripsCoordinator {
    fun onBookingDetailsClicked(itinerary: Itinerary)
    /**
     * Unlike the booking callbacks below, this also needs the ground booking's id.
     */
    fun onCarRentalClicked(context: PastTripsActivity, groundBookingId: String)
    fun onBookFlightClicked(context: PastTripsActivity)
    fun onBookHotelClicked(context: PastTripsActivity)
    fun onBookCarClicked(context: PastTripsActivity)
}
