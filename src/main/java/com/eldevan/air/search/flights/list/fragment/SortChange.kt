package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class SortChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val sort: SortedFlightsManager.Sort
) : (InnerState) -> Any {

    /**
     * Only the sort field changes; no effect is emitted and nothing is fetched here.
     */
    override fun invoke(state: InnerState): Any =
        state.copy(sort = sort)
            .run(delegate::asChange)


}
