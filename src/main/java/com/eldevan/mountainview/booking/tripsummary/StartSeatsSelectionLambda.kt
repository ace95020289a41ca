/*
 * Reducer that keeps the InnerState unchanged and has the delegate attach an OpenSeatsSelection
 * effect carrying the given entry point.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class StartSeatsSelectionLambda(private val delegate: TripSummaryViewModelDelegate,
                                private val entryPoint: String) : (InnerState) -> Any? {
    override fun invoke(state: InnerState) = delegate.withEffects(state, Effect.OpenSeatsSelection(entryPoint))
}
