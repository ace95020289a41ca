/*
 * Maps a date grouping to travel dates: round trip when a return date exists, otherwise one-way.
 */
package com.eldevan.mountainview.air.api

import com.eldevan.air.api.TripGrouping
import com.eldevan.air.models.TravelDates

fun TripGrouping.DateGrouping.toTravelDates(): TravelDates =
    returnDate?.let { returnDate ->
        TravelDates.RoundTrip(departureDate, returnDate)
    } ?: TravelDates.OneWay(departureDate)
