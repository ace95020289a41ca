/*
 * Forwards each coordinator action unchanged to a Navigator, which keeps screen transitions behind
 * an interface.
 */
package com.eldevan.mountainview.air.selfserve.bookings

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class BookingsCoordinatorImpl(val navigator: Navigator) : BookingsCoordinator {
  override fun onViewBookingDetails(itinerary: Itinerary, openPastTripsScreen: Boolean) {
    navigator.showBookingDetails(itinerary, openPastTripsScreen)
  }

  override fun onTravelCreditClicked(itinerary: Itinerary) {
    navigator.showFTCLandingPage(itinerary)
  }

  /**
   * Extends the shared navigation Navigator type, and BookingsNavigator in this package implements
   * it.
   */
  interface Navigator : com.eldevan.navigation.Navigator {
    fun showBookingDetails(itinerary: Itinerary, openPastTripsScreen: Boolean)
    fun showFTCLandingPage(itinerary: Itinerary)
  }
}
