/*
 * Unwraps a Success's data as Filters; the cast throws when the data is anything else.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

object FiltersSuccessMapper : (Success<*, *>) -> Filters {
    override fun invoke(success: Success<*, *>) =
        success.data as Filters

}
