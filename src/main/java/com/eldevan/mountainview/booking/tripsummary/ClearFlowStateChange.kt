/*
 * Produces a change that sets the state's flow to null through the delegate's asChange and keeps
 * every other field; FlowStateChange is what sets it.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class ClearFlowStateChange(private val viewModelDelegate: TripSummaryViewModelDelegate) : InnerStateChange {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        viewModelDelegate.asChange(state.copy(flow = null))
}
