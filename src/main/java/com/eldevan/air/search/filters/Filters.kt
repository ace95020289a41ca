/*
 * Bundles the flight search filter criteria into one immutable value, with every criterion
 * nullable and defaulting to null. Criteria that need parameters have their own nested data
 * classes holding code sets, time windows or durations. On/off options are singleton objects, so
 * setting the field is the whole choice.
 */
package com.eldevan.air.search.filters

import org.joda.time.Duration
import org.joda.time.LocalDateTime

data class Filters(
        val airline: Airline? = null,
        val airportDepartFrom: Airport? = null,
        val airportArriveAt: Airport? = null,
        val arrivalTime: ArrivalTime? = null,
        val departureTime: DepartureTime? = null,
        val excludeBasicAndLcc: ExcludeBasicAndLcc? = null,
        val layoverDuration: LayoverDuration? = null,
        val stops: Stops? = null,
        val zeroDollarsChanges: ZeroDollarsChanges? = null,
        val onlyExclusiveFares: OnlyExclusiveFares? = null,
) {
    data class Airline(
            val validAirlineCodes: Set<String>
    )

    data class Airport(
            val airportCodes: Set<String>
    )

    data class ArrivalTime(
            val minimum: LocalDateTime,
            val maximum: LocalDateTime
    )

    data class DepartureTime(
            val minimum: LocalDateTime,
            val maximum: LocalDateTime
    )

    object ExcludeBasicAndLcc

    data class LayoverDuration(
            val enabled: Boolean,
            val minimum: Duration,
            val maximum: Duration
    )

    /**
     * Each option carries its stop limit as a number: NonStop maps to 0 and OneStop to 1.
     */
    enum class Stops(val maximumStops: Int) {
        NonStop(0),
        OneStop(1),
    }

    object ZeroDollarsChanges

    object OnlyExclusiveFares

}
