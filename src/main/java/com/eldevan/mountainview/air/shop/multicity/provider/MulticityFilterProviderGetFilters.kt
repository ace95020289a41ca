/*
 * Wraps a filter set in a Success result that is always tagged SliceDirection.Outbound.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

object MulticityFilterProviderGetFilters : Function1<Filters, Any> {
    override fun invoke(it: Filters) = Success(SliceDirection.Outbound, it)
}
