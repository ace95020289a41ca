/*
 * Error handler that maps any Throwable to an Option holding PENDING, so a failure reads as an
 * unfinished booking.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

internal object ToPendingOnError : (Throwable) -> Option<ExchangePriceQuoteProvider.ExchangeBookResult> {
    override fun invoke(throwable: Throwable) = Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
}
