/*
 * Turns a submit request into an effect that sends the state's itinerary to the exchange shop.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.InnerState
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.mvi.base.Change

class SubmitExchangeShopChange(private val delegate: ExchangeReviewFlightViewModelDelegate) :
    (InnerState) -> Change<InnerState, Effect>? {
    /**
     * No itinerary gives null, so nothing is submitted; otherwise the state stays unchanged and
     * only the effect is added.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect>? = state.itinerary?.let { itinerary: Itinerary ->
        delegate.withEffects(state, Effect.SubmitExchangeShop(itinerary))
    }
}
