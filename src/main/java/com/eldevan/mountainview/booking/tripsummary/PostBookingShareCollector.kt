/*
 * Adapts a typed flow of post-booking share effects into an untyped collector that receives
 * reducer lambdas.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import kotlinx.coroutines.flow.FlowCollector

class PostBookingShareCollector<T>(private val unsafeFlow: FlowCollector<Any>,
                                   private val delegate: TripSummaryViewModelDelegate) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be an Effect.PostBookingShare, or the cast throws ClassCastException
        // and the collection stops.
        val share = value as Effect.PostBookingShare
        // Emits a reducer, not the effect, so withEffects runs only when that lambda is invoked
        // with an InnerState.
        unsafeFlow.emit { innerState: InnerState -> delegate.withEffects(innerState, share) }
    }
}
