package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.TripFilter
import com.eldevan.api.route.Route

/**
 * Represents a request to fetch a calendar of flights for some route.
 *
 * @property route the route to load the flight calendar for.
 * @property tripType the kind of trip being booked for this calendar.
 * @property filter an air trip filter representing a user's preferences regarding the trip
 * @property opaqueDealContext an opaque client-supplied value
 */
data class RouteCalendarRequest(
    @SerializedName("route") val route: Route,
    @SerializedName("tripType") val tripType: TripType,
    @SerializedName("filter") val filter: TripFilter,
    @SerializedName("opaqueDealContext") val opaqueDealContext: String?
)
