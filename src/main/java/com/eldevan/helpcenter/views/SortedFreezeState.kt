/*
 * Selector that reads a sorted freeze's expiry state and returns it as is, never null.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.views.HelpCenterItem.ExpiryState as FreezeState

object SortedFreezeState : (SortedPriceFreeze) -> FreezeState {
    override fun invoke(freeze: SortedPriceFreeze): FreezeState {
        return freeze.state
    }

}
