/*
 * Stores the given Flow in the state's flow field through asChange and leaves the other fields as
 * they are; ClearFlowStateChange sets it back to null.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import com.eldevan.remote_ui.core.flow.Flow

class FlowStateChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val flow: Flow
) : InnerStateChange {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        viewModelDelegate.asChange(state.copy(flow = flow))
}
