/*
 * Unwraps a Success into Filters, throwing ClassCastException when its data holds anything else.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

object SuccessFiltersExtractor :
        (Success<*, *>) -> Filters {
    override fun invoke(success: Success<*, *>): Filters {
        return success.data as Filters
    }
}
