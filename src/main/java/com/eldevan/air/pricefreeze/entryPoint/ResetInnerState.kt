package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate.InnerState

internal class ResetInnerState(
    private val delegate: PriceFreezeEntryViewModelDelegate,
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // Drops the offer only; trip and other fields carry over unchanged.
        val newState = state.copy(priceFreezeOffer = null)
        return delegate.asChange(newState)
    }
}
