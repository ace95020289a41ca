/*
 * Converts the app's airport and route models into the API's region, route and trip-grouping
 * types, and an API route into a route id. toRoute builds each endpoint through toRegionId, and
 * toTripGrouping reuses toRoute, taking a return date only for round trips.
 */
package com.eldevan.mountainview.air.api.calendar

import com.eldevan.air.api.TripGrouping
import com.eldevan.air.models.TravelDates
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.api.route.Route
import com.eldevan.mountainview.air.api.data.fullyQualifiedId
import com.eldevan.mountainview.models.airport.AirportRegionLike
import com.eldevan.mountainview.models.airport.RouteLike
import com.eldevan.mountainview.models.alert.RouteId

fun AirportRegionLike.toRegionId(): Region.Id = Region.Id(shortId, type.getRegionType())
fun RouteLike.toRoute(): Route = Route(origin = origin.toRegionId(), destination = destination.toRegionId())
fun Route.toRouteId(): RouteId = RouteId(origin.fullyQualifiedId, destination.fullyQualifiedId)

/**
 * One-way travel dates give a null returnDate, so the grouping carries only a departure.
 */
fun RouteLike.toTripGrouping(travelDates: TravelDates): TripGrouping.DateGrouping =
    TripGrouping.DateGrouping(
        route = toRoute(),
        departureDate = travelDates.departure,
        returnDate = when (travelDates) {
            is TravelDates.OneWay -> null
            is TravelDates.RoundTrip -> travelDates.`return`
        }
    )
