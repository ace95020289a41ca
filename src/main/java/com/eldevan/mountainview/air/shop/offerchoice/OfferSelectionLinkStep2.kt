/*
 * Error path for offer selection: the throwable is ignored, and the reducer clears loading and
 * emits NoOfferChoice, the same outcome as an absent screen.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.eldevan.mountainview.mvi.base.Change

internal class OfferSelectionLinkStep2(
    private val delegate: VerifyUserAndOfferLoadingViewModelDelegate
) : (Throwable) -> (VerifyUserAndOfferLoadingViewModelDelegate.InnerState) -> Change {
    override fun invoke(
        e: Throwable
    ): (VerifyUserAndOfferLoadingViewModelDelegate.InnerState) -> Change {
        return { state ->
            val newState = state.copy(loading = false)
            delegate.withEffects(newState, Effect.NoOfferChoice)
        }
    }
}
