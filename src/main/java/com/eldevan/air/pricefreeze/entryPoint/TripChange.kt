/*
 * Builds a change that stores the trip given at construction in the inner state, keeping the
 * current offer and other fields, then has the delegate wrap it.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class TripChange(
    private val delegate: PriceFreezeEntryViewModelDelegate,
    private val trip: Trip,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(trip = trip)
        return delegate.asChange(newState)
    }
}
