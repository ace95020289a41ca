/*
 * Hands the state unchanged to the delegate's withEffects, paired with an effect for a clicked air
 * price freeze.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class AirPriceFreezeClickedEffect(
    private val delegate: HelpCenterViewModelDelegate,
    private val priceFreeze: FrozenPrice
) : (InnerState) -> Change<InnerState, ViewState> {
    override fun invoke(state: InnerState): Change<InnerState, ViewState> {
        // The effect carries just the id's value, not the freeze.
        return delegate.withEffects(state, Effect.AirPriceFreezeClicked(priceFreeze.id.value))
    }
}
