/*
 * Applies one combined emission of exchange context: it copies the context into InnerState and
 * enqueues a quote request for the same token, itinerary and card. The change it returns leaves
 * loading untouched, so the screen stays on Loading until the enqueued quote reducer records a
 * successful quote.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider.ExchangePriceQuoteData
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeOption
import com.eldevan.mountainview.mvi.base.Change

class ExchangePriceQuoteViewModelDelegateConsume (
        private val delegate: ExchangePriceQuoteViewModelDelegate,
        private val pricing: PassengerPricing,
        private val dates: TravelDates?,
        private val exchangeOption: ExchangeOption?,
        private val token: String,
        private val cardName: String,
        private val cardNumber: String,
        private val email: String?,
        private val userId: String,
        private val outboundCode: String?,
        private val inboundCode: String?,
        private val exchangeOutbound: Boolean,
        private val exchangeInbound: Boolean
) : (ExchangePriceQuoteViewModelDelegate.InnerState) -> Change<ExchangePriceQuoteViewModelDelegate.InnerState, Effect> {
    override fun invoke(curState: ExchangePriceQuoteViewModelDelegate.InnerState) : Change<ExchangePriceQuoteViewModelDelegate.InnerState, Effect> {
        delegate.run {
            // The mapped value is a reducer run against the state that is current when the quote
            // arrives, not against curState.
            val disposable = priceQuoteManager
                    .getPriceQuote(token, itineraryId.value, cardName, cardNumber)
                    .map { data ->
                        { state: ExchangePriceQuoteViewModelDelegate.InnerState ->
                            data.value?.takeIf { it is ExchangePriceQuoteData.Success }?.let {
                                val curTotal = state.travelers?.pricing?.total
                                // showNew is true only when the new total differs from the stored
                                // travelers' total; a quote without pricing compares as null and
                                // so differs from any non-null stored total.
                                val finalState = state.copy(loading = false, showNew = curTotal != (it as ExchangePriceQuoteData.Success).passengerPricing?.pricing?.total, newQuote = it)
                                withEffects(finalState, Effect.onStart(exchangeOption, state.travelers?.pricing?.total))
                            } ?: state.copy().asChange()
                        }
                    }

            enqueue(disposable)
            return curState.copy(travelers = pricing, email = email, token = token, userId = userId,
                    travelDates = dates, departureCode = outboundCode, arrivalCode = inboundCode,
                    exchangeOption = exchangeOption, exchangeOutbound = exchangeOutbound, exchangeInbound = exchangeInbound).asChange()
        }
    }
}
