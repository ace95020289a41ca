/*
 * Turns a flight-list load result into a state reducer. Each call with a LoadableData builds an
 * UpdateFlightsStateLambda from the owner, filters and completion hook. No state changes here. The
 * returned object does that work when it is later called with the current InnerState.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.Change

public class UpdateFlightsLambda(
    public val owner: NGSFlightListFragmentViewModelDelegate,
    public val filters: Filters,
    public val onComplete: (Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect>) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect>,
) : Function1<LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>, UpdateFlightsStateLambda> {
  override fun invoke(
    searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams,
        SortedFlightsManager.FlightListResponse, Throwable>,
  ): UpdateFlightsStateLambda = UpdateFlightsStateLambda(owner, searchListState, filters, onComplete)
  }
