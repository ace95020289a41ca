/*
 * Casts the data of a Success result to nullable Filters.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

internal object ConfirmItineraryFiltersSelector : (Success<*, *>) -> Filters? {
    /**
     * Null passes through; data of any other type throws ClassCastException.
     */
    override fun invoke(success: Success<*, *>) = success.data as Filters?
}
