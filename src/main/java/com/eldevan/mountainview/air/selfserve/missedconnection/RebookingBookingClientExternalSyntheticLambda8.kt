/*
 * Acts as a one-argument function with two behaviours keyed by classId. With 0 it polls the price
 * quote for a session token through the captured client's api, then continues with a further step
 * built from the same token and client. With any other value it turns a possibly null price quote
 * into a price breakdown change on the delegate, falling back to the incoming state.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import androidx.compose.ui.tooling.ComposableInvokerExternalSyntheticOutline0

import com.eldevan.air.exchange.PriceQuote
import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryActivityExternalSyntheticLambda0
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModelDelegate
import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivityExternalSyntheticLambda26
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModelDelegateExternalSyntheticLambda1
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModelDelegateExternalSyntheticLambda19

class RebookingBookingClientExternalSyntheticLambda8(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        when (classId) {
            0 -> {
                val token = first as String
                val client = second as RebookingBookingClient
                // legacyPollingToMaybe turns the poll into a Maybe before the flatMap, so the next
                // step runs only once polling yields a value.
                return client.api.rebookDetails(RebookDetailsRequest.PricePollQuote(token))
                    .map(
                        RouteReportActivityExternalSyntheticLambda26(
                            ExchangeConfirmItineraryActivityExternalSyntheticLambda0(1),
                            1,
                        )
                    )
                    .legacyPollingToMaybe()
                    .flatMap(
                        RemoteUIPaymentViewModelDelegateExternalSyntheticLambda1(
                            1,
                            RemoteUIPaymentViewModelDelegateExternalSyntheticLambda19(2, token, client),
                        )
                    )
            }
            else -> {
                val quote = first as PriceQuote?
                val delegate = second as ExchangePriceBreakdownViewModelDelegate
                val state = o as ExchangePriceBreakdownViewModelDelegate.InnerState
                if (quote != null) {
                    val pricing = quote.pricing
                    // The list stays null when pricing or its passengers are absent, and a null
                    // changeFee is replaced by a value built from the passenger's currency and a
                    // zero amount string.
                    val list = pricing?.passengers?.map { passenger ->
                        ExchangePriceBreakdownItem(
                            passenger.name,
                            passenger.pricing.base,
                            passenger.pricing.taxes,
                            passenger.pricing.changeFee
                                ?: ComposableInvokerExternalSyntheticOutline0.m(passenger.pricing.currency, "\$0.00"),
                        )
                    }
                    // A missing total or currency falls back to an empty string.
                    val total = pricing?.pricing?.total ?: ""
                    val currency = pricing?.pricing?.currency ?: ""
                    val change = delegate.asChange(
                        ExchangePriceBreakdownViewModelDelegate.InnerState(list, total, currency)
                    )
                    // A null change from the quote-built state drops through to the incoming
                    // state, as a null quote does.
                    if (change != null) {
                        return change
                    }
                }
                return delegate.asChange(state)
            }
        }
    }
}
