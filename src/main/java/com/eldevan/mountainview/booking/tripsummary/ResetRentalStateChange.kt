/*
 * Wraps a copy of the state with carRentalOffer cleared through the delegate's asChange; the
 * result does not depend on the current offer, so applying it twice changes nothing more.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

/**
 * Clears only carRentalOffer, the same change ResetStateChange makes.
 */
class ResetRentalStateChange(private val viewModelDelegate: TripSummaryViewModelDelegate) : InnerStateChange {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        viewModelDelegate.asChange(state.copy(carRentalOffer = null))
}
