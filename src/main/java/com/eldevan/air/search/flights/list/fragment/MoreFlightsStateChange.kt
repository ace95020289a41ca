/*
 * Reducer step that leaves the inner state as it is and attaches one MoreFlightsClicked effect.
 * The effect carries the delegate's outbound fare id, the short title of the current shelf
 * category and the flight count given at construction.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.Effect.MoreFlightsClicked
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class MoreFlightsStateChange(
    val delegate: NGSFlightListFragmentViewModelDelegate,
    private val numberOfFlights: Int
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(currentState: InnerState): Change<InnerState, Effect> {
        return with(delegate) {
            currentState.withEffects(
                MoreFlightsClicked(
                    outboundFareId = delegate.outboundFareId,
                    shelfCategoryStringRes = delegate.currentShelfCategory.shortTitle,
                    numberOfFlights = numberOfFlights
                )
            )
        }
    }
}
