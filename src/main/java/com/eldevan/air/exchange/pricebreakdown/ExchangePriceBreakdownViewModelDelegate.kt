/*
 * Builds the price breakdown state from the trip exchange context's price quote stream. On
 * construction, each emitted quote is mapped to a reducer and enqueued. The reducer copies the
 * per-passenger rows, total and currency into InnerState, and mapState turns that into the
 * screen's State with text wrappers. Before any quote arrives, the state holds an empty list and
 * blank strings.
 */
package com.eldevan.air.exchange.pricebreakdown

import com.eldevan.air.exchange.PriceQuote
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModelDelegate.InnerState

class ExchangePriceBreakdownViewModelDelegate(
    private val tripExchangeContextManager: TripExchangeContextManager
) : BaseMviDelegate<InnerState, State, Effect>() {
    init {
        tripExchangeContextManager.priceQuote
            .map {
                consume(it.value)
            }
            .enqueue()
    }

    /**
     * A null quote returns the state unchanged, while a quote without pricing sets the list to
     * null and blanks the total and currency.
     */
    private fun consume(priceQuote: PriceQuote?): (InnerState) -> Change<InnerState, Effect> = { state ->
        priceQuote?.let {
            // A missing change fee falls back to the currency followed by a literal $0.00, so
            // currency USD gives USD$0.00. Null passengers yield a null list.
            val breakdownList: List<ExchangePriceBreakdownItem>? = priceQuote.pricing?.let { pricing ->
                pricing.passengers?.map { passenger ->
                    ExchangePriceBreakdownItem(
                        name = passenger.name,
                        baseFare = passenger.pricing.base,
                        taxesAndFees = passenger.pricing.taxes,
                        changeFee = passenger.pricing.changeFee ?: "${passenger.pricing.currency}$0.00"
                    )
                }
            }

            val totalPrice = priceQuote.pricing?.pricing?.total ?: ""
            val currencyCode = priceQuote.pricing?.pricing?.currency ?: ""

            asChange(
                state.copy(
                    breakdownList = breakdownList,
                    totalPrice = totalPrice,
                    currency = currencyCode
                )
            )
        } ?: asChange(state)
    }

    override val initialChange: Change<InnerState, Effect>
        get() = asChange(InnerState(emptyList(), "", ""))

    /**
     * The currency is formatted through the booking_currency string resource, with the code as its
     * argument.
     */
    override fun mapState(innerState: InnerState): State =
        State(
            breakdownList = innerState.breakdownList,
            totalCost = TextState.Value(innerState.totalPrice),
            currency = TextState.Value(
                R.string.booking_currency,
                arrayOf(TextResource.FormatArg.GeneralArg(innerState.currency))
            )
        )

    data class InnerState(
        val breakdownList: List<ExchangePriceBreakdownItem>?,
        val totalPrice: String,
        val currency: String
    )
}
