/*
 * Maps each trip type to a snake_case tracking value. It builds a Trackable that stores that value
 * under both search_type and trip_type, and adds a multi_city_funnel flag only for MultiCity.
 */
package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

enum class TripType {
    OneWay,
    RoundTrip,
    MultiCity
}

fun TripType.getTrackable(): Trackable =
    trackable {
        put(
            "search_type",
            getTripTypeTrackableValue()
        )
        put(
            "trip_type",
            getTripTypeTrackableValue()
        )
        if (this@getTrackable == TripType.MultiCity) {
            put("multi_city_funnel", true)
        }
        this
    }

fun TripType.getTripTypeTrackableValue(): String =
    when (this) {
        TripType.OneWay -> "one_way"
        TripType.RoundTrip -> "round_trip"
        TripType.MultiCity -> "multi_city"
    }
