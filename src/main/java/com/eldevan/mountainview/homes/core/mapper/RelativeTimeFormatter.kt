/*
 * Contract for turning a past calendar date into a relative-time model.
 */
package com.eldevan.mountainview.homes.core.mapper

import com.eldevan.mountainview.homes.model.details.RelativeTime
import org.joda.time.LocalDate

interface RelativeTimeFormatter {
    fun format(date: LocalDate): RelativeTime
}
