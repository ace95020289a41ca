/*
 * Cancels a price quote by closing it for the state's token and reporting CancelSuccess once
 * closing completes. The close call runs only when the delegate's enqueue subscribes it, so this
 * reducer just returns an unchanged copy of the state.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModelDelegate.InnerState
import io.reactivex.Maybe

class CancelPriceQuote(
    private val delegate: ExchangePriceQuoteViewModelDelegate
) : (InnerState) -> Any {

    override fun invoke(state: InnerState): Any = with(delegate) {
        val token = state.token
        val closePriceQuote = priceQuoteManager.closePriceQuote(token)
            .andThen(Maybe.just(CancelSuccess(delegate)))
        enqueue(closePriceQuote)
        asChange(state.copy())
    }
}
