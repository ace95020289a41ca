/*
 * Tracking hooks for flight filter activity, each tied to a slice direction: applied filter sets,
 * single control changes, and clears. The filters passed may be null.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters

interface FlightFiltersActivityTracker {

    fun appliedFilters(filters: Filters?, sliceDirection: SliceDirection)

    fun filterControlChanged(filters: Filters?, filterName: FilterName, sliceDirection: SliceDirection)

    fun clearFilters(sliceDirection: SliceDirection)
}
