/*
 * Orders Price filter items by their price field, lowest first.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class PriceComparator<T : SortedFlightsManager.FiltersData.Price> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.price, b.price)
    }
}
