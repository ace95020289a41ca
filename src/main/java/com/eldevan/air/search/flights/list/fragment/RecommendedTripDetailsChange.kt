/*
 * Turns a finished inbound-flight load into an effect that shows recommended trip details; any
 * other load state is passed to delegate.asChange with the state untouched.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

internal class RecommendedTripDetailsChange(
    private val data: LoadableData<*,*,*>,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val slice: PickableSlice
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * A Success payload must be a FlightListResponse with at least one slice; the first slice's
     * fare id is paired with the picked slice's fare id.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        when (data) {
            is Success -> delegate.withEffects(state,
                Effect.ShowRecommendedTripDetails(slice.fareId, (data.data as SortedFlightsManager.FlightListResponse).slicesData[0].fare.id))
            else -> delegate.asChange(state)
        }
}
