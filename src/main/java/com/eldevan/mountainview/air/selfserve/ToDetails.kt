/*
 * Extracts the details Option from a poll response unchanged; whether it is empty is decided by
 * the poll itself.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import com.eldevan.utils.Option

internal object ToDetails :
    (ExchangePriceQuoteResponse.Poll) -> Option<ExchangePriceQuoteProvider.Details> {
    override fun invoke(poll: ExchangePriceQuoteResponse.Poll): Option<ExchangePriceQuoteProvider.Details> =
        poll.details
}
