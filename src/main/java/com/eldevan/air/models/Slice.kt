/*
 * Immutable summary of one travel direction: route, times, main airline, stop count and optional
 * tracking data.
 */
package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import org.joda.time.LocalDateTime

data class Slice(
    val id: Slice.Id,
    val route: Route,
    val departure: LocalDateTime,
    val arrival: LocalDateTime,
    val arrivalPlusDays: Int,
    val airline: Airline,
    val totalInvolvedAirlines: Int,
    val duration: String,
    val stops: Int,
    val trackable: Trackable?,
    val operatedBy: String?
) {

    /**
     * Wraps the identifier string, and data-class equality compares just that value.
     */
    data class Id(val value: String)
}
