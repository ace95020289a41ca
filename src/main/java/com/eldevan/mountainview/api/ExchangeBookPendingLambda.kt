/*
 * Turns any throwable into an Option holding ExchangeBookResult.PENDING, ignoring the throwable,
 * so a failure yields a pending booking result.
 */
package com.eldevan.mountainview.api

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

class ExchangeBookPendingLambda : (Throwable) -> Option<ExchangePriceQuoteProvider.ExchangeBookResult> {

    override fun invoke(throwable: Throwable): Option<ExchangePriceQuoteProvider.ExchangeBookResult> {
        return Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
    }
}
