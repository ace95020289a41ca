/*
 * Immutable passport record whose expiry is a Joda date with no time of day.
 */
package com.eldevan.air.models

import org.joda.time.LocalDate

data class Passport(
        val countryOfIssue: String,
        val number: String,
        val expiration: LocalDate
)
