/*
 * Maps any PriceBookResultResponse to a Maybe emitting SUCCESS in an Option; the response body is
 * never read, so reaching this mapper counts as success.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.api.exchange.PriceBookResultResponse
import com.eldevan.utils.Option

import io.reactivex.Maybe

internal object SuccessResponseToResult :
    (PriceBookResultResponse) -> Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
    override fun invoke(response: PriceBookResultResponse) =
        Maybe.just(
            Option(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS)
        )
}
