/*
 * Reducer that copies the state with the new travelers count, leaving every other field as it was,
 * and turns the copy into a change through the delegate's asChange.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class TravelersCountUpdate(
    private val outer: NGSFlightListFragmentViewModelDelegate,
    private val count: TravelersCount
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) =
        state.copy(travelersCount = count)
            .let(outer::asChange)
}
