/*
 * Passes the state unchanged to the delegate's withEffects with a lodging price freeze click
 * effect.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze

class LodgingPriceFreezeClickedEffect(
    private val delegate: HelpCenterViewModelDelegate,
    private val priceFreeze: PriceFreeze
) : (InnerState) -> Change<InnerState, ViewState> {
    /**
     * Unlike the air price freeze variant, this effect carries the whole freeze object.
     */
    override fun invoke(state: InnerState): Change<InnerState, ViewState> =
        delegate.withEffects(state, Effect.LodgingPriceFreezeClicked(priceFreeze))
}
