package com.eldevan.air.models.watches

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.illustrations.Illustrations
import com.eldevan.tracking.event.Trackable

/**
 * A price watch on one trip: the route, dates, travelers and filter it follows, with the forecast
 * it was last given.
 */
data class Watch(
    val id: Id,
    val travelersCount: TravelersCount,
    val route: Route,
    val travelDates: TravelDates,
    val tripFilter: TripFilter,
    val recommendation: PurchaseRecommendation,
    val illustrations: Illustrations?,
    val trackingProperties: Trackable,
) {
    data class Id(val value: String)
}

/**
 * A watch matches the search that has its route (by place codes, as names come from the regions
 * lookup), dates and travelers; the filter may differ, as a watch is updated to a new filter
 * rather than created again.
 */
fun Watch.matches(params: FlightSearchParams): Boolean =
    route.origin.sameAs(params.route.origin) &&
        route.destination.sameAs(params.route.destination) &&
        travelDates == params.travelDates &&
        travelersCount == params.passengers

private fun Place.sameAs(other: Place): Boolean = code == other.code && regionType == other.regionType
