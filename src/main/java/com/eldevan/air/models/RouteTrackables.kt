@file:JvmName("RouteKt")

package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

import org.joda.time.format.ISODateTimeFormat

/**
 * Places are sent as "regionType/code", the form the search screen tracks.
 */
private val Place.trackingValue: String
    get() = "$regionType/$code"

val Route.trackable: Trackable
    get() = trackable {
        put("origin", origin.trackingValue)
        put("destination", destination.trackingValue)
    }

val TripType.trackable: Trackable
    get() = getTrackable()

/**
 * A multi-city search sends its legs in order, each with its places and ISO date.
 */
val List<RouteDated>.trackable: Trackable
    get() = trackable {
        put("origin", firstOrNull()?.origin?.trackingValue)
        put("destination", lastOrNull()?.destination?.trackingValue)
        put(
            "routes",
            joinToString(",") {
                "${it.origin.trackingValue}-${it.destination.trackingValue}@${it.travelDate.toString(ISODateTimeFormat.yearMonthDay())}"
            }
        )
    }
