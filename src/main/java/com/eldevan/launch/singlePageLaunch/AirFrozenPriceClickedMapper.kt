package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate.InnerState

// Emits the effect for a clicked air frozen price, leaving the state unchanged
class AirFrozenPriceClickedMapper(private val delegate: SinglePageViewModelDelegate, private val airFrozenPrice: FrozenPrice) : Function1<SinglePageViewModelDelegate.InnerState, Change<SinglePageViewModelDelegate.InnerState, Effect>> {
    /**
     * No state flag is set, so every click emits its own effect.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.withEffects(state, Effect.OnAirFrozenPriceClicked(airFrozenPrice))
}
