/*
 * Declares the two navigation actions a bookings screen raises for a chosen itinerary.
 */
package com.eldevan.mountainview.air.selfserve.bookings

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface BookingsCoordinator {
  fun onViewBookingDetails(itinerary: Itinerary, openPastTripsScreen: Boolean)
  fun onTravelCreditClicked(itinerary: Itinerary)
}
