/*
 * Raises an OpenWebLink effect for the terms-and-conditions link.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.mountainview.mvi.base.Change

internal class OpenTermsLinkChange(
    private val delegate: FrozenPriceViewModelDelegate,
    private val innerState: FrozenPriceViewModelDelegate.InnerState
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        // The link comes from the InnerState captured at construction, not from the state passed
        // in, which goes to withEffects as is.
        return delegate.withEffects(state, Effect.OpenWebLink(innerState.priceFreezeTermsAndConditionsLink))
    }
}
