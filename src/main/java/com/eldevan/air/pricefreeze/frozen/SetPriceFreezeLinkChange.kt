/*
 * Stores the given link string in priceFreezeTermsAndConditionsLink, the field that
 * OpenTermsLinkChange reads, and passes the copied state to asChange with no effect.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.mountainview.mvi.base.Change

internal class SetPriceFreezeLinkChange(
    private val delegate: FrozenPriceViewModelDelegate,
    private val link: String
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        return delegate.asChange(
            state.copy(priceFreezeTermsAndConditionsLink = link)
        )
    }

}
