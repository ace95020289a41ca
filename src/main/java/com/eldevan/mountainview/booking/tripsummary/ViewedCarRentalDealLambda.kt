/*
 * Reducer for a shown car rental deal: it passes the delegate a copy of the state with
 * isCarRentalViewed set to true, plus an OnCarRentalViewed effect.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class ViewedCarRentalDealLambda(private val delegate: TripSummaryViewModelDelegate,
                                private val fallbackResults: Boolean) : (InnerState) -> Any? {
    override fun invoke(state: InnerState) =
        delegate.withEffects(state.copy(isCarRentalViewed = true),
            Effect.OnCarRentalViewed(fallbackResults))
}
