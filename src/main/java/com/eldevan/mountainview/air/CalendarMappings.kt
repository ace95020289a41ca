@file:JvmName("CalendarMappingsKt")

package com.eldevan.mountainview.air

import com.eldevan.air.models.TravelDates

/**
 * Calendar dates as the air model: one way without a return date, round trip with one.
 */
fun com.eldevan.mountainview.models.calendar.TravelDates.toTravelDates(): TravelDates =
    returnDate.orNull?.let { TravelDates.RoundTrip(departureDate, it) } ?: TravelDates.OneWay(departureDate)
