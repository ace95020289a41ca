/*
 * Handles a tap on more flights: the state is passed through unchanged, with a MoreFlightsClicked
 * effect attached.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

internal class MoreFlightsClickedChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val index: Int
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        with(delegate) {
            // The outbound fare id and shelf title are read from the delegate when the change
            // runs, not when it is built.
            withEffects(
                state,
                Effect.MoreFlightsClicked(outboundFareId, currentShelfCategory.shortTitle, index)
            )
        }
}
