/*
 * Builds a change that clears the price freeze offer, keeps the other inner-state fields as they
 * were, and has the delegate wrap the new state.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class ClearChange(
    private val delegate: PriceFreezeEntryViewModelDelegate,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(priceFreezeOffer = null)
        return delegate.asChange(newState)
    }
}
