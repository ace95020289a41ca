/*
 * Declares one analytics callback that takes the itinerary that was viewed.
 */
package com.eldevan.mountainview.air.selfserve.bookings

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface BookingsTracker {
  fun onViewPastBookingDetail(itinerary: Itinerary)
}
