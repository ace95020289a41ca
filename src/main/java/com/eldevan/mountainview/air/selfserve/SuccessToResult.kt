/*
 * Maps any PriceBookResult to a Maybe emitting SUCCESS in an Option; the result's contents are not
 * inspected, so arriving here means success.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.api.exchange.PriceBookResult
import com.eldevan.utils.Option

import io.reactivex.Maybe

internal object SuccessToResult :
    (PriceBookResult) -> Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
    override fun invoke(response: PriceBookResult) =
        Maybe.just(
            Option(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS)
        )
}
