/*
 * Narrows a price-quote response to Poll by a plain cast; any other subtype throws
 * ClassCastException.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse

internal object ToPoll : (ExchangePriceQuoteResponse) -> ExchangePriceQuoteResponse.Poll {
    override fun invoke(response: ExchangePriceQuoteResponse) = response as ExchangePriceQuoteResponse.Poll
}
