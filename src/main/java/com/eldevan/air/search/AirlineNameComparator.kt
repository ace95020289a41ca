/*
 * Orders Airline values by comparing their name properties with compareValues, which also accepts
 * null names.
 */
package com.eldevan.air.search

import com.eldevan.air.models.Airline

import kotlin.comparisons.compareValues

class AirlineNameComparator<T : Airline> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.name, b.name)
    }
}
