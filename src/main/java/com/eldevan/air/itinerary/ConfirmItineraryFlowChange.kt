/*
 * Copies the confirm-itinerary inner state with a new remote UI flow and returns the delegate's
 * asChange result for it.
 */
package com.eldevan.air.itinerary

import com.eldevan.remote_ui.core.flow.Flow

internal class ConfirmItineraryFlowChange(
    private val delegate: ConfirmItineraryViewModelDelegate,
    private val flow: Flow
) : (ConfirmItineraryViewModelDelegate.InnerState) -> Any? {

    override fun invoke(state: ConfirmItineraryViewModelDelegate.InnerState) =
        state.copy(flow = flow)
            .let { delegate.asChange(it) }
}
