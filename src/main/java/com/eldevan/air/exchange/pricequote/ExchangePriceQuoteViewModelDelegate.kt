/*
 * Drives the price-quote confirmation screen of a trip exchange as an MVI delegate. It gathers the
 * exchange context and the logged-in user into InnerState, fetches a fresh quote, and maps the
 * state to Loading, Loaded or Processing for the view. Each combined context emission is applied
 * by ExchangePriceQuoteViewModelDelegateConsume, which stores the context and enqueues the quote
 * request. Swiping runs a schedule step, then an accept step only when the booking answers
 * SESSION, and ends in ExchangePriceQuoteViewModelDelegateConsumeSuccess, which clears processing
 * and raises a success or failure effect.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider.ExchangeBookResult
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider.ExchangePriceQuoteData
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeOption
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.user.User
import com.eldevan.user.UserManager
import io.reactivex.rxkotlin.Observables

class ExchangePriceQuoteViewModelDelegate(
    exchangeContextManager: TripExchangeContextManager,
    val priceQuoteManager: TripExchangePriceQuoteManager,
    userManager: UserManager,
    val itineraryId: Itinerary.Id,
    val getPNR: (Itinerary.Id) -> String?,
    val getCardDetails: (Itinerary.Id) -> PassengerPricing.TotalPricing.PaymentDetails
) : BaseMviDelegate<ExchangePriceQuoteViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Starts with loading true and no travelers, so mapState shows Loading until a successful
     * quote clears loading, while processing overrides everything else during a booking. token is
     * the quote token that the schedule, accept and quote calls all reuse.
     */
    data class InnerState(
            val loading: Boolean,
            val travelers: PassengerPricing?,
            val processing: Boolean,
            val success: Boolean?,
            val email: String?,
            val token: String,
            val userId: String?,
            val showNew: Boolean,
            val travelDates: TravelDates?,
            val departureCode: String?,
            val arrivalCode: String?,
            val exchangeOption: ExchangeOption?,
            val exchangeOutbound: Boolean,
            val exchangeInbound: Boolean,
            val newQuote: ExchangePriceQuoteData.Success?,
    )

    override val initialChange: Change<InnerState, Effect> =
        InnerState(travelers = null, processing = false, success = null, email = null, token = "",
                userId = null, showNew = false, travelDates = null, departureCode = null, arrivalCode = null,
                exchangeOption = null, loading = true, exchangeOutbound = false, exchangeInbound = false,
                newQuote = null).asChange()

    val onPaymentDetails: () -> Unit = dispatch { withEffects(this, Effect.onPriceBreakdown) }

    /**
     * Without a userId the swipe leaves state unchanged and starts no request; userId is set only
     * once a logged-in user's context has been applied. Otherwise the schedule result is routed
     * through consumeSession, and processing turns true, so the screen shows Processing until
     * ConsumeSuccess clears it.
     */
    val onSwipe: () -> Unit = dispatch {
        userId?.let {
            val maybe = priceQuoteManager.schedulePriceQuote(token)
                    .map { consumeSession(it.value, token) }

            enqueue(maybe)
            copy(processing = true).asChange()
        } ?: copy().asChange()
    }

    /**
     * Any result other than SESSION, including null, is applied at once as the final result, which
     * ends processing with a success or failure effect.
     */
    private fun consumeSession(result: ExchangeBookResult?, token: String): (InnerState) -> Change<InnerState, Effect> = {
        if (result == ExchangeBookResult.SESSION) {
            enqueue(priceQuoteManager.acceptPriceQuote(token)
                    .map { ExchangePriceQuoteViewModelDelegateConsumeSuccess(this, it.value) })
            // Processing stays true while the accept request runs, and the accept result, not this
            // SESSION answer, decides success or failure.
            it.copy().asChange()
        } else {
            ExchangePriceQuoteViewModelDelegateConsumeSuccess(this, result)(it)
        }
    }

    /**
     * The cancel effect carries the originally priced total, not the new quote's total.
     */
    val onCancel: () -> Unit = dispatch { withEffects(this, Effect.onCancel(exchangeOption, travelers?.pricing?.total)) }

    /**
     * Loaded needs both travelers and loading false, so travelers stored before the quote succeeds
     * still show Loading; two passengers, for example, give a travelers title formatted with 2.
     */
    override fun mapState(innerState: InnerState): State = if (innerState.processing) State.Processing else {
        innerState.travelers?.takeIf { !innerState.loading }?.let {
            State.Loaded(
                    travelers = TextResource.Id(R.string.travelers_title, TextResource.FormatArg.GeneralArg(it.passengers.size)),
                    travelerNames = TextResource.Value(it.passengers.joinToString(",", transform = PassengerName)),
                    cost = TextResource.Value(if (innerState.showNew) (innerState.newQuote?.passengerPricing?.pricing?.total ?: it.pricing.total) else it.pricing.total),
                    card = TextResource.Id(R.string.exchange_payments, TextResource.FormatArg.GeneralArg(it.pricing.payments.cardType),
                            TextResource.FormatArg.GeneralArg(it.pricing.payments.numbers)),
                    showNew = innerState.showNew,
                    onPaymentDetails = onPaymentDetails,
                    onCancel = onCancel,
                    swipeState = SwipeButton.State(
                            TextState.Value(R.string.swipe_to_confirm_changes),
                            TextState.Gone,
                            DrawableState.Value(R.drawable.ic_system_lock),
                            {},
                            onSwipe
                    )
            )
        } ?: State.Loading
    }

    init {
        // combineLatest emits only after every source, including a logged-in user, has emitted,
        // and again on any later change, so each change enqueues a new Consume and a new quote
        // request; users who are not logged in are filtered out and do not clear state.
        enqueue(
            Observables.combineLatest(
                    exchangeContextManager.passengers,
                    exchangeContextManager.priceQuoteToken,
                    exchangeContextManager.travelDates,
                    exchangeContextManager.outboundSlice,
                    exchangeContextManager.inboundSlice,
                    exchangeContextManager.exchangeOption,
                    exchangeContextManager.outboundChange,
                    exchangeContextManager.inboundChange,
                    userManager.user.filter { it is User.LoggedIn }.map { it as User.LoggedIn }){ paxPricing, quoteToken, travelDates, outbound, inbound, exchangeOption, ob, ib, user ->
                val paymentDetail = getCardDetails(itineraryId)
                // Card details are read again on each emission, and a missing card type or number
                // is passed as an empty string.
                return@combineLatest ExchangePriceQuoteViewModelDelegateConsume(
                        delegate = this,
                        pricing = paxPricing, dates = travelDates, exchangeOption = exchangeOption.value,
                        token = quoteToken, cardName = paymentDetail.cardType ?: "", cardNumber = paymentDetail.numbers ?: "",
                        email = user.email, userId = user.id.value, outboundCode = outbound.value?.slice?.route?.destination?.code ?: "",
                        inboundCode = inbound.value?.slice?.route?.destination?.code, exchangeOutbound = ob, exchangeInbound = ib
                )
            }
        )
    }
}
