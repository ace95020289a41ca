/*
 * Bundles the travel dates, trip filter, route, traveler count and optional rebooking flow that
 * describe one trip forecast request. As a data class, it compares by value.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

data class TripForecastParameters(
    val travelDates: TravelDates,
    val tripFilter: TripFilter,
    val route: Route,
    val multiPaxSelectedTravelers: TravelersCount,
    val rebookingFlow: RebookingFlow?,
)
