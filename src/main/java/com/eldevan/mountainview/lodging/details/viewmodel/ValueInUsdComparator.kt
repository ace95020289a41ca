/*
 * Orders price rows in ascending order of their US-dollar value, casting each argument to
 * ComparePriceRowItem.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import java.util.Comparator

import kotlin.comparisons.compareValues

class ValueInUsdComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as ComparePriceRowItem).valueInUsd, (second as ComparePriceRowItem).valueInUsd)
    }
}
