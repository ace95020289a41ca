/*
 * Immutable record of one passenger's name, Joda birth date, gender and image id.
 */
package com.eldevan.air.exchange.review

import org.joda.time.LocalDate

data class ReviewPassenger(
    val name: String,
    val dob: LocalDate,
    val gender: String,
    val imageId: Int
)
