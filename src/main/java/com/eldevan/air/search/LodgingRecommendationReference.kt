/*
 * Identifies a recommended lodging by id, with its check-in and check-out dates.
 */
package com.eldevan.air.search

import org.joda.time.LocalDate

data class LodgingRecommendationReference(
        val lodgingId: String,
        val checkIn: LocalDate,
        val checkOut: LocalDate
)
