/*
 * Extension functions on TripFilter that render a compact text form, test whether one filter is
 * contained in another, and drop a single filter.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.combine
import com.eldevan.air.api.flatten

/**
 * And filters print their flattened, de-duplicated parts, e.g. "And(NonStop,NoLCC)".
 */
fun TripFilter.getCompactString(): String = when (this) {
    TripFilter.NoFilter -> "NoFilter"
    is TripFilter.AndFilter -> flatten().distinct().joinToString(",", "And(", ")") { it.getCompactString() }
    is TripFilter.ShortLayoverFilter -> "ShortLayover"
    is TripFilter.NonStopFilter -> "NonStop"
    is TripFilter.NoLowCostCarrierFilter -> "NoLCC"
}

/**
 * For an AndFilter, only its direct filters list is checked, not nested parts.
 */
fun TripFilter.includes(tripFilter: TripFilter): Boolean =
    this == tripFilter || (this is TripFilter.AndFilter && tripFilter in filters)

/**
 * Flattens, drops every entry equal to toggleFilter, and rebuilds the rest with combine.
 */
fun TripFilter.remove(toggleFilter: TripFilter.SingleActiveFilter) = this.flatten().filter { it != toggleFilter }.combine()
