/*
 * Orders Pair values by their LocalDate first element, with null dates sorted before any real
 * date.
 */
package com.eldevan.air.search.flights.list

import java.util.Comparator

import org.joda.time.LocalDate

class PairFirstDateComparator<T> : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?) = compareValues(
            (o as Pair<*, *>).first as LocalDate?,
            (o1 as Pair<*, *>).first as LocalDate?)
}
