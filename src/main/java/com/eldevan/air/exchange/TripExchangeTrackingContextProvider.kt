/*
 * Supplies the route, travel dates and itinerary id for tracking; route and dates may be null.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates

internal interface TripExchangeTrackingContextProvider {

    fun getContextRoute(): Route?

    fun getContextTravelDates(): TravelDates?

    fun getItineraryId(): String
}
