/*
 * Ends a price-quote step by ignoring the response and returning a Completable that completes at
 * once.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse

import io.reactivex.Completable

internal object EndPriceQuoteAction : (ExchangePriceQuoteResponse) -> Completable {
    override fun invoke(response: ExchangePriceQuoteResponse) = Completable.complete()
}
