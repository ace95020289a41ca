/*
 * Adapts the delegate's consume call into a one-argument function over an optional price quote,
 * handing it the quote's value and the current travel credit.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.utils.Option
import kotlin.jvm.internal.Ref

internal class PriceConsumeFactory(
    private val delegate: TripExchangePriceLoadingViewModelDelegate,
    private val travelCredit: Ref.ObjectRef<TravelCredit>
) : (Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>) -> Any? {
    override fun invoke(data: Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>): Any? {
        // The reference's element is read on every call, so later writes to the shared reference
        // reach consume.
        return delegate.consume(data.value, travelCredit.element)
    }
}
