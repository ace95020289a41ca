/*
 * Holds one flight leg as an immutable data class: route, local departure and arrival times,
 * carrier, flight number, text durations and two warning lists.
 */
package com.eldevan.air.models

import org.joda.time.LocalDateTime

data class Segment(
        val route: Route,
        val departure: LocalDateTime,
        val arrival: LocalDateTime,
        val departurePlusDays: Int,
        val arrivalPlusDays: Int,
        val airline: Airline,
        val flightNumber: String,
        val duration: String,
        val layoverDuration: String?,
        val warnings: List<Warning>,
        val airlineRelatedWarnings: List<Warning>,
        val cabinClassName: String?)
