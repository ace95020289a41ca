/*
 * Rebuilds the inner state around a fixed frozen price and emits a refund-prompt-displayed effect.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.mvi.base.Change

internal class PriceFreezeRefundStateReducer(
    private val delegate: PriceFreezeRefundViewModelDelegate,
    private val frozenPrice: FrozenPrice,
) {

    operator fun invoke(state: PriceFreezeRefundViewModelDelegate.InnerState): Change<PriceFreezeRefundViewModelDelegate.InnerState, Effect> {
        val priceFreezeRefundState = state.priceFreezeRefundState
        // The new state takes only the refund state from the incoming state, paired with the
        // frozen price given at construction.
        val newState = PriceFreezeRefundViewModelDelegate.InnerState(frozenPrice, priceFreezeRefundState)
        return delegate.withEffects(
            newState,
            Effect.OnRefundPromptDisplayed
        )
    }
}
