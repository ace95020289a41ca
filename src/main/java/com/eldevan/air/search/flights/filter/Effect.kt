/*
 * Effects emitted by the filter screen: clear all, apply a possibly null filter set, or report one
 * named filter's change.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters

sealed class Effect {
    object ClearFilters : Effect()
    data class ApplyFilters(val filters: Filters?) : Effect()
    data class FilterChanged(val filters: Filters?, val filterName: FilterName) : Effect()
}
