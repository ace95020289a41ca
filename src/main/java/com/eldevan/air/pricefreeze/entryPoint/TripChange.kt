package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class TripChange(
    private val delegate: PriceFreezeEntryViewModelDelegate,
    private val trip: Trip,
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // Only the trip is replaced; other fields, including any offer, are kept.
        val newState = state.copy(trip = trip)
        return delegate.asChange(newState)
    }
}
