/*
 * Reducer for a tapped support funnel: given the current InnerState, it returns the delegate's
 * withEffects result for that unchanged state plus a FunnelClicked effect.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import com.eldevan.mountainview.models.v2.booking.itinerary.SupportFunnel

class FunnelClickedLambda(private val delegate: TripSummaryViewModelDelegate,
                          private val funnel: SupportFunnel) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        return delegate.withEffects(state, Effect.FunnelClicked(funnel.funnel))
    }
}
