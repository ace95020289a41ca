/*
 * Same mapping as ToPendingOnError: any Throwable becomes an Option holding PENDING, and the error
 * itself is dropped.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

internal object ToPendingOnErrorFallback :
    (Throwable) -> Option<ExchangePriceQuoteProvider.ExchangeBookResult> {
    override fun invoke(
        throwable: Throwable
    ) = Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
}
