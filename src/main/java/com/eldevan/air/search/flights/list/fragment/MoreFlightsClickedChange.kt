package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class MoreFlightsClickedChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val index: Int
) : (InnerState) -> Any? {

    override fun invoke(state: InnerState): Any? =
        with(delegate) {
            // State is unchanged; the effect carries the outbound fare id, the current shelf's
            // short title and the tapped index.
            withEffects(
                state,
                Effect.MoreFlightsClicked(outboundFareId, currentShelfCategory.shortTitle, index)
            )
        }
}
