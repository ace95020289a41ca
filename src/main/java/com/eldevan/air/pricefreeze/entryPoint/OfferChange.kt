/*
 * Builds a change that puts the offer given at construction into the inner state, replacing any
 * earlier offer.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class OfferChange(
    private val delegate: PriceFreezeEntryViewModelDelegate,
    private val priceFreezeOffer: PriceFreezeOffer,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val newState = innerState.copy(priceFreezeOffer = priceFreezeOffer)
        // The delegate turns the new state into the Change that callers receive.
        return delegate.asChange(newState)
    }
}
