/*
 * Reads the Filters out of a Success, and throws ClassCastException if the data is of any other
 * type.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

internal object FiltersFromSuccess : (Success<*, *>) -> Filters {
    override fun invoke(success: Success<*, *>): Filters = success.data as Filters
}
