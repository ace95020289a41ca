/*
 * Holds the ids and search context needed to rebuild a flight shopping result for sharing:
 * itinerary, trip, fare and shop ids, plus route, travel dates, filter, flight date and an expiry
 * time.
 */
package com.eldevan.air.share

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

data class FlightShareItem(
    val itineraryId: Itinerary.Id,
    val tripId: Trip.Id,
    val fareId: Fare.Id,
    val shopId: ShopId,
    val expiryDate: LocalDateTime,
    val dateOfFlight: DateTime,
    val tripFilter: TripFilter,
    val route: Route,
    val travelDates: TravelDates,
)
