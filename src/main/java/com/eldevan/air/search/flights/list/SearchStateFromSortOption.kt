/*
 * Builds a (sort, filters, result) triple like the loadable-based mapper, but takes the sort from
 * an option chosen up front rather than from the result.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.LoadableData
import com.eldevan.utils.Option

class SearchStateFromSortOption(private val sort: Option<SortedFlightsManager.Sort>,
                                private val delegate: NGSFlightListViewModelDelegate,
                                private val filters: Filters) :
        (LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>) -> Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>> {
    override fun invoke(data: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>): Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>> {
        // The data is never inspected, so a loaded response's own sort is ignored, and an empty
        // option, whose value is null, falls back to delegate.initialSort.
        return Triple(sort.value ?: delegate.initialSort, filters, data)
    }
}
