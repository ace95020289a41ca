/*
 * Helpers that edit, test and render trip filters by working on a filter's flattened list of
 * single filters.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.combine
import com.eldevan.air.api.flatten

/**
 * Drops each flattened entry equal to the toggle, then combines what remains.
 */
fun TripFilter.remove(toggleFilter: TripFilter.SingleActiveFilter): TripFilter =
    combine(flatten().filter { it != toggleFilter })

/**
 * True on equality, or when this is an AND filter that holds the given filter directly in its
 * list.
 */
fun TripFilter.includes(tripFilter: TripFilter): Boolean =
    this == tripFilter || this is TripFilter.AndFilter && tripFilter in this.filters

val TripFilter.compactString: String
    get() = when (this) {
        TripFilter.NoFilter -> "NoFilter"
        is TripFilter.AndFilter -> flatten().distinct().joinToString(",", "And(", ")") { it.compactString }
        is TripFilter.ShortLayoverFilter -> "ShortLayover"
        is TripFilter.NonStopFilter -> "NonStop"
        is TripFilter.NoLowCostCarrierFilter -> "NoLCC"
    }
