/*
 * Maps a filter set to its trip filter through the toTripFilter extension.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.toTripFilter

object MulticityFilterProviderGetTripFilter : Function1<Filters, Any?> {
    override fun invoke(it: Filters) = it.toTripFilter()
}
