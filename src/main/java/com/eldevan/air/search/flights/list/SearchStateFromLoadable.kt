/*
 * Turns a flight search result into a (sort, filters, result) triple, using the filters fixed at
 * construction and passing the result through unchanged.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

class SearchStateFromLoadable(private val delegate: NGSFlightListViewModelDelegate,
                              private val filters: Filters) :
        (LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>) -> Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>> {
    /**
     * A non-Success value, such as loading or failure, yields delegate.initialSort, while a
     * Success whose data is not a FlightListResponse throws ClassCastException at the cast.
     */
    override fun invoke(data: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>): Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, out Throwable>> {
        // Use the sort of a loaded response, falling back to the initial sort otherwise
        val sort = ((data as? Success<*, *>)?.data as SortedFlightsManager.FlightListResponse?)?.sort
                ?: delegate.initialSort

        // For example, a Success holding a response whose sort is S gives Triple(S, filters,
        // data).
        return Triple(sort, filters, data)
    }
}
