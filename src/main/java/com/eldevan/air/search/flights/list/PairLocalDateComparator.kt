/*
 * Orders pairs by their LocalDate only, so the second value never affects the order.
 */
package com.eldevan.air.search.flights.list

import org.joda.time.LocalDate

internal class PairLocalDateComparator<T> : Comparator<Pair<LocalDate, T>> {
    override fun compare(o1: Pair<LocalDate, T>, o2: Pair<LocalDate, T>): Int = compareValues(o1.first, o2.first)
}
