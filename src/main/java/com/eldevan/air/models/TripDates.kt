package com.eldevan.air.models

import org.joda.time.LocalDate

/**
 * Immutable travel dates.
 *
 * Has vastly different data requirements for round trip (two dates) vs one way
 * (one date).
 */
sealed class TripDates {
    /**
     * A one way trip.
     *
     * @param departure the date of travel departure
     */
    data class OneWay(val departure: LocalDate): TripDates()

    /**
     * A round trip.
     *
     * @param departure the date of travel departure
     * @param return the date of travel return
     */
    data class RoundTrip(val departure: LocalDate, val `return`: LocalDate): TripDates()
}
