/*
 * Holds a route's origin and destination places with a time-zone-free Joda calendar date.
 */
package com.eldevan.air.models

import org.joda.time.LocalDate

/**
 * Data class equality and hashing compare origin, destination and date together.
 */
data class RouteDated(
    val origin: Place,
    val destination: Place,
    val travelDate: LocalDate,
)
