/*
 * Error handler that drops any Throwable and yields an empty Option of price-quote details, so a
 * failure reads as no details.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

internal object PriceQuoteErrorToNone : (Throwable) -> Option<ExchangePriceQuoteProvider.Details> {
    override fun invoke(throwable: Throwable): Option<ExchangePriceQuoteProvider.Details> = Option.none
}
