/*
 * Bundles the inputs for searching one multicity slice: traveler counts, trip filter, route and
 * travel date.
 */
package com.eldevan.air.models.multicity

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import org.joda.time.LocalDate

data class SearchMulticitySliceParams(
        val passengers: TravelersCount,
        val tripFilter: TripFilter,
        val route: Route,
        val travelDate: LocalDate
)
