/*
 * Returns the state through withEffects with an OnViewPayment effect for the view to handle.
 */
package com.eldevan.mountainview.lodging.trip.summary

class TripSummaryViewModelDelegateOnViewPayment(
    private val delegate: TripSummaryViewModelDelegate,
) : Function1<TripSummaryViewModelDelegate.InnerState, Any?> {
    override fun invoke(it: TripSummaryViewModelDelegate.InnerState): Any? = delegate.withEffects(it, Effect.OnViewPayment)
}
