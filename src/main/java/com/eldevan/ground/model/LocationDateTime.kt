/*
 * Pairs a Location with a Joda LocalDateTime, which holds no time zone.
 */
package com.eldevan.ground.model

import org.joda.time.LocalDateTime

data class LocationDateTime(
    val location: Location,
    val dateTime: LocalDateTime
)
