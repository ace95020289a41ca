/*
 * Turns a session result Option into a ConsumeSuccess bound to the delegate, casting its value to
 * ExchangeBookResult.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.utils.Option

class ConsumeSessionResult(private val delegate: ExchangePriceQuoteViewModelDelegate) :
    (Option<*>) -> ExchangePriceQuoteViewModelDelegateConsumeSuccess? {
    /**
     * A null value passes the nullable cast; a value of another type throws ClassCastException.
     */
    override fun invoke(res: Option<*>): ExchangePriceQuoteViewModelDelegateConsumeSuccess =
        ExchangePriceQuoteViewModelDelegateConsumeSuccess(delegate, res.value as ExchangePriceQuoteProvider.ExchangeBookResult?)
}
