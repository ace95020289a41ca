/*
 * Curries the delegate and picked slice so a later search list state can be turned into a
 * ShowPriceFreezeRecommendedTripChange. Calling it with a LoadableData only captures that value
 * and returns a function over InnerState. The Success check and the choice of effect happen when
 * that returned function runs, not here.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.Change

internal class ShowPriceFreezeRecommendedTripMapper(
    private val owner: NGSFlightListFragmentViewModelDelegate,
    private val pickableSlice: PickableSlice
) : (LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>) -> (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {

    override operator fun invoke(searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>): (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
        ShowPriceFreezeRecommendedTripChange(searchListState, owner, pickableSlice)
}
