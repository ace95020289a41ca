/*
 * Only the price freeze offer is set to null here; the trip and the other inner-state fields carry
 * over before the delegate wraps the new state.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class ResetInnerState(
    private val delegate: PriceFreezeEntryViewModelDelegate,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(priceFreezeOffer = null)
        return delegate.asChange(newState)
    }
}
