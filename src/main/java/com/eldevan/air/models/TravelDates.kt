/*
 * Holds the departure date as a Joda LocalDate, plus a return date for round trips, and builds
 * tracking properties from those dates. When an instance is created, the trackable property puts
 * the depart date in ISO year-month-day form and a trip type label. For round trips it also puts
 * the return date.
 */
package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

sealed class TravelDates {

    abstract val departure: LocalDate

    data class OneWay(override val departure: LocalDate) : TravelDates()

    data class RoundTrip(override val departure: LocalDate, val `return`: LocalDate) : TravelDates()

    /**
     * Compares with today's date in the default time zone, so a departure dated today is not
     * expired; only earlier dates are.
     */
    open fun isExpired(): Boolean = departure.isBefore(LocalDate())

    companion object TrackingConstants {
        const val TRAVEL_DATES_DEPART_DATE = "travelDates_departDate"
        const val TRAVEL_DATES_RETURN_DATE = "travelDates_returnDate"
        const val TRAVEL_DATES_TRIP_TYPE = "travelDates_tripType"

        const val ONE_WAY = "One Way"
        const val ROUND_TRIP = "Round Trip"
    }

    val trackable: Trackable = trackable {
            put(
                TRAVEL_DATES_DEPART_DATE,
                departure.toString(ISODateTimeFormat.yearMonthDay())
            )

            when (val dates = this@TravelDates) {
                is OneWay -> put(TRAVEL_DATES_TRIP_TYPE, ONE_WAY)
                is RoundTrip -> {
                    put(TRAVEL_DATES_RETURN_DATE, dates.`return`.toString(ISODateTimeFormat.yearMonthDay()))
                    put(TRAVEL_DATES_TRIP_TYPE, ROUND_TRIP)
                }
            }
        }
}
