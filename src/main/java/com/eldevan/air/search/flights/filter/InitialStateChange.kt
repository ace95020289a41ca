/*
 * Builds the first filter state from the filters carried by the search request, fitted to the
 * filter data of a successful flight list. The airline, layover, arrival and departure filters are
 * each narrowed to what the results offer. All other fields of the request's filters are kept as
 * they came. The result replaces currentFilters and is returned through delegate.asChange with no
 * effect, while the state's filtersData is left as it was.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Airline
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate.InnerState
import com.eldevan.air.search.flights.utils.FindClosestMode
import com.eldevan.air.search.flights.utils.findClosest
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class InitialStateChange(
    private val initialSearchListState: Success<FlightSearchParams, SortedFlightsManager.FlightListResponse>,
    private val delegate: FlightFiltersViewModelDelegate,
    private val initialFilters: Success<out SliceDirection, Filters>,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val filtersData = initialSearchListState.data.filtersData
        val fromSearchRequest = initialFilters.data

        // Keep only the requested airlines that are still available in the results
        val airline = fromSearchRequest.airline?.let {
            val availableAirlineCodes = filtersData.availableAirlines
                .map(Airline::code)
                .toSet()

            // Example: a request for {AA, DD} with {AA, BB} available gives {AA}. A request for
            // {DD} alone gives an empty set, which becomes null, so no airline filter is applied.
            availableAirlineCodes
                .let(it.validAirlineCodes::intersect)
                .takeIf(Set<*>::isNotEmpty)
                ?.let(Filters::Airline)
        }

        val layoverDuration = fromSearchRequest.layoverDuration?.let {
            // The minimum snaps with AFTER and the maximum with BEFORE. If either finds no match,
            // the whole layover filter becomes null rather than staying half-open.
            val min = filtersData.layoverDuration.findClosest(it.minimum, FindClosestMode.AFTER)
            val max = filtersData.layoverDuration.findClosest(it.maximum, FindClosestMode.BEFORE)
            if (min == null || max == null) null
            else it.copy(minimum = min, maximum = max)
        }

        // Arrival and departure ranges follow the same rule as layover, but they are rebuilt as
        // new ArrivalTime and DepartureTime values instead of copies.
        val arrivalTime = fromSearchRequest.arrivalTime?.let {
            val arrivalTimeMin =
                filtersData.arrivalTime.findClosest(it.minimum, FindClosestMode.AFTER)
            val arrivalTimeMax =
                filtersData.arrivalTime.findClosest(it.maximum, FindClosestMode.BEFORE)
            if (arrivalTimeMin == null || arrivalTimeMax == null) null
            else Filters.ArrivalTime(arrivalTimeMin, arrivalTimeMax)
        }

        val departureTime = fromSearchRequest.departureTime?.let {
            val departureTimeMin =
                filtersData.departureTime.findClosest(it.minimum, FindClosestMode.AFTER)
            val departureTimeMax =
                filtersData.departureTime.findClosest(it.maximum, FindClosestMode.BEFORE)
            if (departureTimeMin == null || departureTimeMax == null) null
            else Filters.DepartureTime(departureTimeMin, departureTimeMax)
        }

        return delegate.asChange(innerState.copy(
            currentFilters = fromSearchRequest.copy(
                airline = airline,
                departureTime = departureTime,
                arrivalTime = arrivalTime,
                layoverDuration = layoverDuration,
            ),
        ))
    }
}
