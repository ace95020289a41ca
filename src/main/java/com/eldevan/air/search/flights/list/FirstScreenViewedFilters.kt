/*
 * Maps the given filters to a change that records the first screen view, carrying the shared
 * delegate along.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters

class FirstScreenViewedFilters(private val delegate: NGSFlightListViewModelDelegate) :
        (Filters) -> InnerChange {
    override fun invoke(filters: Filters): InnerChange {
        return TrackFirstTimeScreenViewedChange(delegate, filters)
    }
}
