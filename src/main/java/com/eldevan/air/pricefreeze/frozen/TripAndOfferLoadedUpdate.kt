/*
 * Stores the loaded frozen price after replacing its extraTrackingProperties with the ones given
 * to the screen, replacing them even when that map is null. It then emits TripAndOfferLoaded with
 * that same copy, so the state and the effect hold one price.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class TripAndOfferLoadedUpdate(
    private val frozenPrice: FrozenPrice,
    private val extraTrackingProperties: Map<String, String>?,
    private val delegate: FrozenPriceViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return frozenPrice.copy(
            extraTrackingProperties = extraTrackingProperties
        ).let {
            delegate.withEffects(state.copy(frozenPrice = it), Effect.TripAndOfferLoaded(frozenPrice = it))
        }
    }
}
