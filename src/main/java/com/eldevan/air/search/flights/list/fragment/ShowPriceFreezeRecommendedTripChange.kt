/*
 * Builds a state change for a picked slice that, once flight search results have loaded, emits an
 * effect to show recommended trip details with the picked fare id and the fare id of the first
 * loaded slice. In any other load state it turns the state into a change with no effect.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

internal class ShowPriceFreezeRecommendedTripChange(
    private val searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>,
    private val owner: NGSFlightListFragmentViewModelDelegate,
    private val pickableSlice: PickableSlice
) : (NGSFlightListFragmentViewModelDelegate.InnerState) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: NGSFlightListFragmentViewModelDelegate.InnerState): Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> =
        if (searchListState is Success)
            owner.withEffects(innerState, Effect.ShowRecommendedTripDetails(
                pickableSlice.fareId,
                (searchListState.data.slicesData[0].fare.id)))
        else
            owner.asChange(innerState)
}
