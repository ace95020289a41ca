/*
 * Drives an exchange review screen by folding a trip exchange context's streams into one internal
 * state, mapping that state to a loading or loaded screen model, and turning user actions into
 * state changes or effects. The two subscriptions set up in init keep the trip fields and the
 * option/token fields current. mapState chooses the price, texts and callbacks from the screen
 * variant passed in. On shop reviews, swiping sends an exchange shop request through
 * processChangesFunction, which marks processing first and reports the outcome once the request
 * ends.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class ExchangeReviewFlightViewModelDelegate(
        exchangeContextManager: TripExchangeContextManager,
        val exchangeFlightsManager: TripExchangeManager,
        val priceQuoteManager: TripExchangePriceQuoteManager,
        val reviewState: ReviewScreen,
        val getDefaultLocator: (Itinerary.Id) -> String,
) : BaseMviDelegate<ExchangeReviewFlightViewModelDelegate.InnerState, State, Effect>() {
    /**
     * Every passenger row gets this same adult drawable, whatever the passenger's own data.
     */
    val userImageId: Int = com.eldevan.mountainview.play.R.drawable.ic_select_passenger_adult

    init {
        // Each emission yields a reducer, not a state, so only these nine fields are copied onto
        // whatever state is current; changesRequested, closed, exchangeOption and token keep their
        // values. combineLatest emits nothing until every source has produced at least once, and
        // the two slices are unwrapped via value, so either may become null.
        enqueue(Observables.combineLatest(
                exchangeContextManager.itinerary,
                exchangeContextManager.outboundSlice,
                exchangeContextManager.inboundSlice,
                exchangeContextManager.route,
                exchangeContextManager.travelDates,
                exchangeContextManager.passengers,
                exchangeContextManager.inboundChange,
                exchangeContextManager.outboundChange,
                exchangeContextManager.allAnalytics,
        ) { itn, out, inb, rte, dts, psg, inbChange, outChange, trackable ->
            { innerState: InnerState ->
                asChange(innerState.copy(
                        itinerary = itn,
                        passengers = psg,
                        outboundSlice = out.value,
                        inboundSlice = inb.value,
                        route = rte,
                        travelDates = dts,
                        trackable = trackable,
                        inboundChanged = inbChange,
                        outboundChanged = outChange
                ))
            }
        })

        // This is kept apart from the trip streams, so option and token updates never wait on
        // those nine sources; the option is unwrapped via value and may be null.
        enqueue(Observables.combineLatest(
                exchangeContextManager.exchangeOption,
                exchangeContextManager.priceQuoteToken,
        ) { opt, token -> { innerState: InnerState -> asChange(innerState.copy(exchangeOption = opt.value, token = token)) } })
    }

    val onFlightDetails: () -> Unit = dispatch(FlightDetailsChange(this))
    /**
     * With no itinerary yet, the let yields null instead of an effect; otherwise the effect
     * carries both change flags, the quoted total (null if passengers are unknown) and the
     * exchange option.
     */
    val onPaymentBreakdown: () -> Unit = dispatch { state ->
        state.itinerary?.let {
            withEffects(state, Effect.PaymentBreakdown(it, state.outboundChanged, state.inboundChanged, state.passengers?.pricing?.total, state.exchangeOption))
        }
    }
    val onCloseBooking: () -> Unit = dispatch(CloseBookingState(this))

    /**
     * All nullable fields start null and the flags false, so mapState returns Loading until the
     * first combined trip emission fills the required fields.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(
            InnerState(
                    itinerary = null,
                    passengers = null,
                    outboundSlice = null,
                    inboundSlice = null,
                    route = null,
                    travelDates = null,
                    changesRequested = false,
                    trackable = null,
                    closed = false,
                    inboundChanged = false,
                    outboundChanged = false,
                    exchangeOption = null,
                    token = ""
            )
    )

    /**
     * Because run is inline, the return of Loading inside it leaves mapState directly.
     */
    override fun mapState(state: InnerState): State {
        return kotlin.run {
            // inboundSlice is the one trip field not checked, so a one-way trip still loads; after
            // this check the other fields smart-cast to non-null below.
            if (state.itinerary == null || state.outboundSlice == null || state.route == null || state.travelDates == null || state.passengers == null)
                return State.Loading

            // Shop reviews show the selected slice price, book reviews the quoted total.
            val total = when (reviewState) {
                // Example: a shop review with an inbound slice shows the inbound price; on a
                // one-way trip the inbound is null and the outbound price is used.
                ReviewScreen.ExchangeShopReview,
                ReviewScreen.ExchangeFTCShopReview -> state.inboundSlice?.price ?: state.outboundSlice.price
                ReviewScreen.ExchangeBookReview,
                ReviewScreen.ExchangeFTCBookReview -> state.passengers.pricing.total
            }

            // The payment breakdown is offered only on the two book variants, and closeBooking
            // only on book variants whose state is not yet closed; on shop variants both are null.
            State.Loaded(
                    tripSummary = TripSummary(outbound = state.outboundSlice.slice, inbound = state.inboundSlice?.slice),
                    passengers = ArrayList(state.passengers.passengers.map { i -> ReviewPassenger(name = i.name, dob = i.dateOfBirth, gender = i.gender, imageId = userImageId) }),
                    price = total,
                    passengerText = when (reviewState) {
                        ReviewScreen.ExchangeShopReview,
                        ReviewScreen.ExchangeFTCShopReview -> TextResource.Id(R.string.estimated_cost_per_person)
                        ReviewScreen.ExchangeBookReview,
                        ReviewScreen.ExchangeFTCBookReview -> TextResource.Id(R.string.estimated_trip_cost)
                    },
                    infoDescription = when (reviewState) {
                        ReviewScreen.ExchangeFTCShopReview,
                        ReviewScreen.ExchangeFTCBookReview -> if (state.exchangeOption is TripExchangeManager.ExchangeOption.FTC) {
                            state.exchangeOption.travelCredit.run {
                                val rebook = rebookDeadline
                                val travel = travelDeadline
                                // Both deadlines must be present to fill the two long-with-year
                                // date arguments; if either is missing, the text without dates is
                                // used.
                                if (rebook == null || travel == null) TextResource.Id(R.string.exchange_ftc_without_dates_review_info) else {
                                    TextResource.Id(
                                            R.string.exchange_ftc_review_info,
                                            TextResource.FormatArg.DateArg(rebook.toLocalDate(), TextResource.DateFormat.DateLongWithYear),
                                            TextResource.FormatArg.DateArg(travel.toLocalDate(), TextResource.DateFormat.DateLongWithYear)
                                    )
                                }
                            }
                        } else TextResource.Id(R.string.exchange_review_info)
                        ReviewScreen.ExchangeShopReview -> TextResource.Id(R.string.exchange_review_info)
                        ReviewScreen.ExchangeBookReview -> TextResource.Id(R.string.exchange_book_review_info)
                    },
                    pricing = TextState.Value(
                            R.string.exchange_payments,
                            listOf(
                                    TextResource.FormatArg.GeneralArg(state.passengers.pricing.payments.cardType),
                                    TextResource.FormatArg.GeneralArg(state.passengers.pricing.payments.numbers)
                            )
                    ),
                    onPaymentBreakdown = if (reviewState == ReviewScreen.ExchangeBookReview || reviewState == ReviewScreen.ExchangeFTCBookReview) onPaymentBreakdown else null,
                    onFlightDetails = onFlightDetails,
                    processing = state.changesRequested,
                    swipeExecute = when (reviewState) {
                        // Book variants dispatch the exchange submission; shop variants need an
                        // itinerary id, and without one the swipe is an empty lambda.
                        ReviewScreen.ExchangeBookReview,
                        ReviewScreen.ExchangeFTCBookReview -> dispatch(SubmitExchangeShopChange(this))
                        ReviewScreen.ExchangeShopReview,
                        ReviewScreen.ExchangeFTCShopReview -> state.itinerary.id?.let {
                            // A ParameterizedCallback is used so callbacks built from equal
                            // parameters compare equal across mapState calls, unlike a fresh
                            // lambda. The price sent is the same total shown, and the slices list
                            // is outbound then inbound.
                            ParameterizedCallback(::processChangesFunction, RequestChangesParams(
                                    id = it,
                                    price = total,
                                    slices = listOfNotNull(state.outboundSlice, state.inboundSlice),
                                    route = state.route,
                                    trackable = state.trackable,
                                    travelDates = state.travelDates,
                                    exchangeOption = state.exchangeOption
                            ))
                        } ?: {}
                    },
                    closeBooking = onCloseBooking.takeIf { !state.closed && reviewState != ReviewScreen.ExchangeShopReview && reviewState != ReviewScreen.ExchangeFTCShopReview },
                    reviewType = reviewState
            )
        }
    }

    /**
     * The request is flagged at once; processing is cleared and the outcome emitted only after the
     * exchange request completes. Any error counts as an unsuccessful request.
     */
    private fun processChangesFunction(rcp: RequestChangesParams) {
        // startWith emits ChangesRequestedState before the request runs. Completion becomes a
        // single true and any error becomes false, and RequestChangesResult receives that boolean
        // along with the original params.
        enqueue(
                exchangeFlightsManager.requestExchangeShop(rcp.id, rcp.price, rcp.slices)
                        .andThen(Observable.just(true))
                        .onErrorReturnItem(false)
                        .map(RequestChangesResult(this, rcp))
                        .startWith(ChangesRequestedState(this))
        )
    }

    /**
     * Data class equality here is what makes two ParameterizedCallback instances with equal params
     * equal; processChangesFunction passes only id, price and slices to the request.
     */
    data class RequestChangesParams(
            val id: Itinerary.Id,
            val price: String,
            val slices: List<PickableSlice>,
            val route: Route,
            val travelDates: TravelDates,
            val travelCredit: TravelCredit? = null,
            val trackable: Trackable?,
            val exchangeOption: TripExchangeManager.ExchangeOption?,
    )

    /**
     * invoke calls method with params as its receiver. Equality compares the method reference and
     * params, so a bound reference such as ::processChangesFunction on the same delegate with
     * equal params matches. hashCode combines both with 31 and treats null params as 0.
     */
    class ParameterizedCallback<T>(val method: T.() -> Unit, val params: T) : () -> Unit {
        override fun invoke() = params.method()
        override fun equals(other: Any?): Boolean = this === other || (other is ParameterizedCallback<*> && method == other.method && params == other.params)
        override fun hashCode(): Int = method.hashCode() * 31 + (params?.hashCode() ?: 0)
        override fun toString(): String = "ParameterizedCallback(method=$method, params=$params)"
    }

    /**
     * changesRequested is shown as processing, and closed suppresses the close-booking callback;
     * token starts empty and is replaced only by the option/token stream.
     */
    data class InnerState(
            val itinerary: Itinerary?,
            val passengers: PassengerPricing?,
            val outboundSlice: PickableSlice?,
            val inboundSlice: PickableSlice?,
            val route: Route?,
            val travelDates: TravelDates?,
            val changesRequested: Boolean,
            val trackable: Trackable?,
            val closed: Boolean,
            val inboundChanged: Boolean,
            val outboundChanged: Boolean,
            val exchangeOption: TripExchangeManager.ExchangeOption?,
            val token: String,
    )
}
