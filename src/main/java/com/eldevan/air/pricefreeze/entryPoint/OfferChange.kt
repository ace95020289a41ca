package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class OfferChange(
    private val delegate: PriceFreezeEntryViewModelDelegate,
    private val priceFreezeOffer: PriceFreezeOffer,
) : (InnerState) -> Any? {
    override fun invoke(innerState: InnerState): Any? {
        // Replaces any earlier offer with this one; trip and other fields are kept as they are.
        val newState = innerState.copy(priceFreezeOffer = priceFreezeOffer)
        return delegate.asChange(newState)
    }
}
