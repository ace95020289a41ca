/*
 * Returns the cheapest price for a date offset from a start date.
 */
package com.eldevan.air.search.nearbydates

import kotlin.math.abs
import org.joda.time.LocalDate

fun Map<LocalDate, NearbyDate>.getPriceFor(i: Int, startingDate: LocalDate): Double? {
    // Negative offsets subtract days: i = -2 from the 10th gives the 8th; a date that is absent or
    // not Loaded yields null.
    val newDate = if (i < 0) startingDate.minusDays(abs(i)) else startingDate.plusDays(i)
    return this[newDate].let { it as? NearbyDate.Loaded }?.cheapestPriceValue
}
