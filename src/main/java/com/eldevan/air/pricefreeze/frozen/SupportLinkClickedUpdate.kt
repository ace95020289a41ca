/*
 * Turns a tapped support link into Effect.OnLinkClicked, carrying the link's url and tracking
 * properties, and leaves the state unchanged. The delegate is used only for its withEffects
 * helper.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class SupportLinkClickedUpdate(
    private val delegate: FrozenPriceViewModelDelegate,
    private val link: FrozenPrice.Support.Item.Link
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(
            state,
            Effect.OnLinkClicked(
                url = link.url,
                trackingProperties = link.trackingProperties
            )
        )
    }
}
