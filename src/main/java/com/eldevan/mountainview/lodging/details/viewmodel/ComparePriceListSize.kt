/*
 * Holds two size constants, 1 and 4, for compare-price lists.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

object ComparePriceListSize {
    const val MIN_LIST_SIZE = 1
    const val MAX_LIST_SIZE = 4
}
