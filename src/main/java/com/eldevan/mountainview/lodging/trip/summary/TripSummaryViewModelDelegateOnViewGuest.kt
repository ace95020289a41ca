/*
 * Returns the state through withEffects with an OnViewGuest effect for the view to handle.
 */
package com.eldevan.mountainview.lodging.trip.summary

class TripSummaryViewModelDelegateOnViewGuest(
    private val delegate: TripSummaryViewModelDelegate,
) : Function1<TripSummaryViewModelDelegate.InnerState, Any?> {
    override fun invoke(s: TripSummaryViewModelDelegate.InnerState): Any? = delegate.withEffects(s, Effect.OnViewGuest)
}
