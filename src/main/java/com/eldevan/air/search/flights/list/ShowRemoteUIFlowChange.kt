/*
 * Change that keeps the state and adds a ShowRemoteUIFlow effect for the given flow;
 * ConciergeCtaFlowLoadedChange creates it once a concierge flow has loaded.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.remote_ui.core.flow.Flow

class ShowRemoteUIFlowChange(private val owner: NGSFlightListViewModelDelegate,
                             private val flow: Flow
)
    : InnerChange
{
    override fun invoke(currentState: InnerState) = owner.withEffects(currentState,
        Effect.ShowRemoteUIFlow(flow)
    )
}
