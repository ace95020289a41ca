/*
 * Error handler that discards any Throwable and returns an empty Option of exchange book result,
 * so failure reads as none.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

internal object ScheduleAcceptPriceQuoteErrorToNone : (Throwable) -> Option<ExchangePriceQuoteProvider.ExchangeBookResult> {
    override fun invoke(throwable: Throwable): Option<ExchangePriceQuoteProvider.ExchangeBookResult> = Option.none
}
