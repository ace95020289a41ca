package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters

class FirstScreenViewedFilters(private val delegate: NGSFlightListViewModelDelegate) :
        (Filters) -> Any {
    override fun invoke(filters: Filters): Any {
        // Builds a new tracker for each filters value, bound to this delegate.
        return FirstScreenViewedTracker(delegate, filters)
    }
}
