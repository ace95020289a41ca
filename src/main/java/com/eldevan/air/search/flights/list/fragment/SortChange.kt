/*
 * Records the chosen sort order in the state and hands the copy to the delegate; no fetch or
 * re-sort is started here.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class SortChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val sort: SortedFlightsManager.Sort
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        state.copy(currentSort = sort)
            .run(delegate::asChange)


}
