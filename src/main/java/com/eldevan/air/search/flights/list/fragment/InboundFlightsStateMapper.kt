/*
 * Turns each loadable result of an inbound-flight request into a state-change function, made by
 * RecommendedTripDetailsChange and bound to the picked slice.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.loadable.LoadableData

internal class InboundFlightsStateMapper(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val slice: PickableSlice
) : (LoadableData<*,*,*>) -> (InnerState) -> Change<InnerState, Effect> {

    /**
     * A new change is built for every emitted value.
     */
    override fun invoke(data: LoadableData<*, *, *>): (InnerState) -> Change<InnerState, Effect> = RecommendedTripDetailsChange(data, delegate, slice)
}
