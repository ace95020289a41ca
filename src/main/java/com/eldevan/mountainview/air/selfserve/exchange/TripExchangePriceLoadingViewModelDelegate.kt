/*
 * Loads an exchange price quote once, when the delegate is built, and reports the outcome as a
 * one-shot effect. The first value of each trip exchange context stream and of the user feeds into
 * creating a price quote session. The resulting token is stored in the context and used, with the
 * card details for the itinerary, to fetch the quote. The consume method then turns the quote into
 * a change that stores it and emits LoadingComplete or LoadingError. The view state is always
 * Unit.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.PriceQuote
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.ExchangeAction
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.ExchangeTicketChangeInfo
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Observables

/**
 * While loading, creates a price quote session for the exchange, then fetches the price quote
 * and stores the outcome in the trip exchange context.
 */
internal class TripExchangePriceLoadingViewModelDelegate constructor(
        val tripExchangeContextManager: TripExchangeContextManager,
        val priceQuoteManager: TripExchangePriceQuoteManager,
        userManager: UserManager,
        val getCardDetails: (Itinerary.Id) -> PassengerPricing.TotalPricing.PaymentDetails
) : BaseMviDelegate<Unit, Any, PriceLoadingEffect>() {

    override fun mapState(innerState: Unit): Any = Unit

    init {
        // TODO: dont do this
        var itineraryId: String = ""
        // Both locals are written inside the zip block and read by later stages of the same chain,
        // so those stages rely on that block having already run.
        var travelCredit: TravelCredit? = null

        // The pair of change flags only appears once both outbound and inbound change streams have
        // emitted.
        val changes = Observables.combineLatest(
                tripExchangeContextManager.outboundChange,
                tripExchangeContextManager.inboundChange)

        // Each source contributes only its first element, and Maybe.zip completes empty if any
        // source does, in which case nothing is enqueued.
        Maybes.zip(
                tripExchangeContextManager.itinerary.firstElement(),
                tripExchangeContextManager.outboundSlice.firstElement(),
                tripExchangeContextManager.inboundSlice.firstElement(),
                tripExchangeContextManager.tripId.firstElement(),
                tripExchangeContextManager.credit.firstElement(),
                tripExchangeContextManager.route.firstElement(),
                tripExchangeContextManager.travelDates.firstElement(),
                changes.firstElement(),
                userManager.user.firstElement()
        ) { itinerary, outboundSliceOption, inboundSliceOption, tripOption, travelCreditOption, route, travelDates, changeTickets, user ->

            // The inbound slice's fare takes precedence over the outbound one
            fun getFareId(outboundSliceOption: Option<PickableSlice>, inboundSliceOption: Option<PickableSlice>): Fare.Id? {
                // For example, with an inbound slice the inbound fare wins. With only an outbound
                // slice, its fare is used. With neither, the result is null.
                return when (val value = inboundSliceOption.value) {
                    null -> outboundSliceOption.value?.fareId
                    else -> value.fareId
                }
            }

            fun getExchangeAction(changed: Boolean): ExchangeAction =
                    if (changed) ExchangeAction.CHANGE else ExchangeAction.KEEP

            val fareId: Fare.Id? = getFareId(outboundSliceOption, inboundSliceOption)
            travelDates.departure
            // A one-way trip fails this cast, so its change info carries a null inbound action.
            val roundTrip: TravelDates.RoundTrip? = travelDates as? TravelDates.RoundTrip
            // Only round trips have an inbound action
            val exchangeTicketChangeInfo = ExchangeTicketChangeInfo(
                    getExchangeAction(changeTickets.first),
                    if (roundTrip != null) getExchangeAction(changeTickets.second) else null)
            // This is set before the fare check so a missing-fare error still reports whether
            // credit exists.
            travelCredit = travelCreditOption.value
            // Throwing here fails the stream; the error handler below turns it into a loading
            // error effect.
            require(fareId != null) { "Missing Fare ID" }

            itineraryId = itinerary.id.value

            // A missing trip id is sent as an empty string. The returned Maybe is flattened by the
            // next step.
            priceQuoteManager.createPriceQuoteSession(tripOption.value?.value ?: "", fareId.value, itinerary.id.value, user.id.value, route, travelDates, exchangeTicketChangeInfo)
        }
                .flatMap { it }
                // A missing token becomes an empty one
                .map { possibleToken -> possibleToken.value ?: "" }
                .flatMap { token ->
                    tripExchangeContextManager.setPriceQuoteToken(token)
                    // This uses the itinerary id saved in the zip block.
                    val details = getCardDetails(Itinerary.Id(itineraryId.let { id -> Itinerary.Id(id) }.value))

                    // A missing card type or card numbers are sent as empty strings. In the error
                    // handler after this, only IllegalArgumentException becomes a LoadingError
                    // effect, and other errors pass through.
                    priceQuoteManager.getPriceQuote(token, itineraryId, details.cardType ?: "", details.numbers ?: "") }
                .map { consume(it.value, travelCredit) }
                .onErrorResumeNext { e: Throwable ->
                    if (e is IllegalArgumentException) Maybe.just(consume(null, travelCredit))
                    else Maybe.error<(Unit) -> Change<Unit, PriceLoadingEffect>>(e) }
                .enqueue()
    }

    override val initialChange: Change<Unit, PriceLoadingEffect> = asChange(Unit)

    /**
     * Nothing runs when consume is called. The context updates and the effect happen only when the
     * returned function is applied.
     */
    fun consume(priceQuote: ExchangePriceQuoteProvider.ExchangePriceQuoteData?, travelCredit: TravelCredit?): (Unit) -> Change<Unit, PriceLoadingEffect> = {
        tripExchangeContextManager.setPriceQuote(priceQuote?.let {
            when (it) {
                is ExchangePriceQuoteProvider.ExchangePriceQuoteData.Success -> PriceQuote(it.passengerPricing)
                // A failed load, like a null quote, stores no price quote.
                ExchangePriceQuoteProvider.ExchangePriceQuoteData.FailedPriceQuoteLoad -> null
            }
        })
        withEffects(Unit,
            if (priceQuote is ExchangePriceQuoteProvider.ExchangePriceQuoteData.Success)
                PriceLoadingEffect.LoadingComplete(
                    travelCredit != null)
            else {
                // Any result other than Success resets the token that was stored before fetching.
                tripExchangeContextManager.setPriceQuoteToken("")
                // The flag is true whenever travel credit was found, so the error effect can tell
                // credit holders apart.
                PriceLoadingEffect.LoadingError(
                    travelCredit != null)
            }
        )
    }

}
