/*
 * Drives the flight exchange screen. It reads the trip context (credit, itinerary, route, dates,
 * change flags) once from the exchange context manager, loads the exchange option for the
 * itinerary, and turns each result into a function from InnerState to a Change that may carry
 * Effects. Later date and route updates from the context keep arriving as more such functions.
 * mapState turns InnerState into Error, Loading or Loaded, and Loaded exposes the dispatch
 * handlers declared at the bottom as its actions. Segment selections are written back to the
 * context manager as side effects while these functions are applied.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeEligibility.SliceEligibility.ExchangeEligibility
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6

/**
 * The itinerary id is fixed for the delegate's lifetime and is used both to fetch the exchange
 * option and to tag several effects.
 */
class ExchangeFlightViewModelDelegate(
    val itineraryId: Itinerary.Id,
    val logger: Logger,
    val exchangeManager: TripExchangeManager,
    val exchangeContextManager: TripExchangeContextManager
) : BaseMviDelegate<ExchangeFlightViewModelDelegate.InnerState, State, Effect>() {
    
    init {
        
        // Only the first element of each of the six context streams is taken. If any of them
        // completes empty, zip completes without emitting, so neither the context change nor the
        // exchange option fetch is ever enqueued and mapState stays on Loading.
        val contextChanges = Maybe.zip(
            exchangeContextManager.credit.firstElement(),
            exchangeContextManager.itinerary.firstElement(),
            exchangeContextManager.route.firstElement(),
            exchangeContextManager.travelDates.firstElement(),
            exchangeContextManager.inboundChange.firstElement(),
            exchangeContextManager.outboundChange.firstElement(),
            Function6 { option: Option<TravelCredit>, itinerary, route, dates,
                        inboundChange: Boolean,
                        outboundChange: Boolean ->

                val credit = option.value

                // setTravelDates runs when this function is applied to the state, not when zip
                // fires. It pushes the dates back into the context, which the travelDates stream
                // feeding dateChanges also reports.
                val contextChange = { state: InnerState ->
                    exchangeContextManager.setTravelDates(dates)

                    state.copy(
                        inboundChange = inboundChange,
                        outboundChange = outboundChange,
                        route = route,
                        travelDates = dates,
                        itinerary = itinerary,
                        travelCredit = credit
                    ).asChange()
                }

                // Fetch exchange from manager once credit is fetched
                val fetchExchangeOption = exchangeManager.getExchangeOption(itineraryId, credit)
                    .map{ exchangeOption ->
                        val fake: TripExchangeManager.ExchangeEligibility = TripExchangeManager.ExchangeEligibility.EligibleNormal(
                            TripExchangeManager.ExchangeEligibility.SliceEligibility(ExchangeEligibility.Eligible),
                            TripExchangeManager.ExchangeEligibility.SliceEligibility(if(dates is TravelDates.OneWay) ExchangeEligibility.Ineligible else ExchangeEligibility.Eligible),
                            TripExchangeManager.ExchangeEligibility.CancelPenaltyAmount(0, ""),
                            isShopEligible = true,
                            trackingProperties = null,
                        )

                        // The eligibility built just above marks the outbound slice Eligible, and
                        // the return slice Ineligible for OneWay dates or Eligible otherwise. This
                        // function reads that value to pick segments and to set both slice
                        // eligibilities in the state.
                        val fakeChange = { state: InnerState ->
                            val effects = mutableListOf<Effect>(Effect.OnExchangeOptionLoaded(exchangeOption))
                            val (outboundEligible, returnEligible) = when(fake) {
                                is TripExchangeManager.ExchangeEligibility.EligibleNormal -> {
                                    // Only the EligibleNormal branch reads real slice values; any
                                    // other eligibility type leaves both slices Unknown.
                                    val outbound = fake.outboundSlice.SliceExchangeEligibility
                                    // The return slice may be null, which yields a null return
                                    // eligibility; this is why returnSliceEligible in InnerState
                                    // is nullable.
                                    val return_ = fake.returnSlice?.SliceExchangeEligibility

                                    // Valid segments are recorded in the context on every
                                    // application of this function, before any segment selection
                                    // below.
                                    exchangeContextManager.setValidSegments(fake.outboundSlice, fake.returnSlice)

                                    outbound to return_
                                }
                                else-> ExchangeEligibility.Unknown to ExchangeEligibility.Unknown
                            }

                            if (exchangeOption is TripExchangeManager.ExchangeOption.FTC) {

                                // FTC options also report their route and dates
                                effects.add(Effect.OnRouteChange(route, exchangeOption))
                                // Both route and date effects carry the FTC option so receivers
                                // know which exchange they belong to.
                                effects.add(Effect.OnDateChange(dates, exchangeOption))

                                // With WithSliceSelection, segments are only set when both slices
                                // are Eligible. For example, RoundTrip dates with the eligibility
                                // above give Eligible and Eligible, so both segments are selected.
                                // OneWay dates give a return of Ineligible, so nothing is set
                                // here.
                                val bothEligible = exchangeOption.exchangeVersion == TripExchangeManager.ExchangeShopVersion.WithSliceSelection
                                if (bothEligible) {
                                    if (outboundEligible == ExchangeEligibility.Eligible && returnEligible == ExchangeEligibility.Eligible) {
                                        when (dates) {
                                            is TravelDates.OneWay -> {
                                                exchangeContextManager.setSegments(outboundSelected = false, inboundSelected = true)
                                            }
                                            is TravelDates.RoundTrip -> {
                                                exchangeContextManager.setSegments(outboundSelected = true, inboundSelected = true)
                                            }
                                        }
                                    }
                                } else{
                                    // Without slice selection, the first eligible slice decides.
                                    // Outbound Eligible gives outboundSelected false and
                                    // inboundSelected true. Only return Eligible gives the
                                    // reverse. Neither Eligible selects both.
                                    when {
                                        outboundEligible == ExchangeEligibility.Eligible -> {
                                            exchangeContextManager.setSegments(outboundSelected = false, inboundSelected = true)
                                        }
                                        returnEligible == ExchangeEligibility.Eligible -> {
                                            exchangeContextManager.setSegments(outboundSelected = true, inboundSelected = false)
                                        }
                                        else -> {
                                            exchangeContextManager.setSegments(outboundSelected = true, inboundSelected = true)
                                        }
                                    }
                                }

                            } else when (exchangeOption) {
                                is TripExchangeManager.ExchangeOption.Chfar -> {}
                                is TripExchangeManager.ExchangeOption.Cancelled -> {
                                    // The Cancelled effect uses the id carried by the option, not
                                    // the delegate's itineraryId.
                                    effects.add(Effect.Cancelled(exchangeOption.itineraryId))
                                }
                                is TripExchangeManager.ExchangeOption.FTC -> {}
                                is TripExchangeManager.ExchangeOption.SelfServe -> {}
                                is TripExchangeManager.ExchangeOption.ViaAirline -> {
                                    // ViaAirline options add the contact-airline effect; Chfar,
                                    // SelfServe and FTC add nothing in this branch.
                                    effects.add(Effect.ShowContactAirline(itineraryId))
                                }
                            }

                            exchangeContextManager.setExchangeOption(exchangeOption)

                            withEffects(
                                state.copy(
                                    exchangeOption = exchangeOption,
                                    outboundSliceEligible = outboundEligible,
                                    returnSliceEligible = returnEligible,
                                    route = state.route,
                                    singleRoute = null,
                                    overrideDate = null,
                                ),
                                *effects.toTypedArray()
                            )
                        }

                        // The map's result is the state function itself, so the enqueued stream
                        // emits one function per exchange option; that fetch only starts after the
                        // zip above has emitted.
                        fakeChange
                    }
                    // On failure, move to the error state
                    .onErrorReturn(GetExchangeOptionErrorHandler(this))

                    // Trigger the fake exchange change to start loading
                    .enqueue()


                // Once we have all the settings, perform an inner change that will set them
                contextChange
            }
        )

        // The exchange option fetch is enqueued from inside the zip function, so it starts only
        // once all six context values have arrived.
        contextChanges.enqueue()

        // combineLatest emits only after both travelDates and route have emitted once, then again
        // on each later emission of either.
        val dateChanges: Observable<(InnerState) -> Change<InnerState, Effect>> = Observable.combineLatest(
            exchangeContextManager.travelDates,
            exchangeContextManager.route,
            BiFunction<TravelDates, Route, (InnerState) -> Change<InnerState, Effect>> { dates, route ->

                val inner: (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->


                    val override = when (state.overrideDate) {
                        // With no override in the state, none is computed. With an override,
                        // RoundTrip dates collapse to a one-way date for the first eligible slice:
                        // the departure if the outbound is Eligible, otherwise the return date if
                        // the return is Eligible, otherwise null. Any other dates become the
                        // override as given.
                        null -> null
                        else -> when (dates) {
                            is TravelDates.RoundTrip -> when (state.outboundSliceEligible) {
                                ExchangeEligibility.Eligible -> TravelDates.OneWay(dates.departure)
                                else -> when (state.returnSliceEligible) {
                                    ExchangeEligibility.Eligible -> TravelDates.OneWay(dates.`return`)
                                    else -> null
                                }
                            }
                            else -> dates
                        }
                    }

                    state.copy(
                        route = route,
                        travelDates = dates,
                        overrideDate = override
                    ).asChange()
                }

                inner
            }
        )

        // Date and route updates from the context keep flowing for the lifetime of this
        // subscription, not just once like the zip above.
        dateChanges.enqueue()

        // Fire a route change event when route is reported by the context
        val routeChanges: Observable<(InnerState) -> Change<InnerState, Effect>> =
            exchangeContextManager.route.map { route ->
                val inner: (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->
                    if (route != null) {
                        // The effect carries the current exchange option, which is still null if
                        // the option has not loaded yet. A null route leaves the state unchanged
                        // with no effect.
                        withEffects(state, Effect.OnRouteChange(route, state.exchangeOption))
                    } else null
                    ?: state.asChange()
                }

                inner
            }

        routeChanges.enqueue()
    }

    /**
     * All optional fields start null, both eligibilities start Unknown and isError starts false,
     * so mapState reports Loading until the context and the option have arrived.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        isError = false,
        inboundChange = false,
        outboundChange = false,
        exchangeOption = null,
        outboundSliceEligible = ExchangeEligibility.Unknown,
        returnSliceEligible = ExchangeEligibility.Unknown,
        itinerary = null,
        travelDates = null,
        route = null,
        singleRoute = null,
        overrideDate = null,
        processing = null,
        travelCredit = null,
        credit = null
    ).asChange()

    /**
     * An error takes precedence over any loaded data.
     */
    override fun mapState(innerState: InnerState): State =
        if (innerState.isError) {
            State.Error
        } else {
            val exchangeOption = innerState.exchangeOption
            val route = innerState.route
            val processing = innerState.processing
            val dates = innerState.travelDates
            val itinerary = innerState.itinerary
            // Loaded requires all four of these values; a missing one of them keeps the screen on
            // Loading, even after the option has loaded.
            if (exchangeOption != null && dates != null && route != null && itinerary != null) {
                // Builds the request action from this state's values through runWith and
                // onRequestChanges. Because of the null checks above, the route and dates passed
                // here are non-null.
                val requestChanges = this::onRequestChanges.runWith(
                    RequestChangesParams(
                        itineraryId = itineraryId,
                        route = route,
                        travelDates = dates,
                        exchangeOption = exchangeOption,
                    )
                )
                // A one-way override, when present, is shown in place of the full travel dates.
                val date = innerState.overrideDate ?: dates
                val summary = TripSummary(itinerary.outbound, itinerary.inbound)
                val dateAction = changeDates
                // Only SelfServe and FTC options offer an airport change; every other option gets
                // null.
                val airportAction = if (exchangeOption is TripExchangeManager.ExchangeOption.SelfServe || exchangeOption is TripExchangeManager.ExchangeOption.FTC ) changeAirports else null

                val completedLoad = completedLoad

                // With slice selection, round-trip dates without an override open the segment
                // picker. OneWay dates, or any override, go straight to loading one-way flights.
                val callToAction = if (exchangeOption.exchangeVersion == TripExchangeManager.ExchangeShopVersion.WithSliceSelection) {
                    if(dates !is TravelDates.OneWay && innerState.overrideDate == null)
                        CallToActionExchange.SearchNewFlights(openSegmentPicker)
                    else
                        CallToActionExchange.SearchNewFlights(loadOneWayFlight)
                }
                else {
                    // Without slice selection, FTC options continue with the request, and all
                    // other options send a change request; both run the same requestChanges
                    // action.
                    when (exchangeOption) {
                        is TripExchangeManager.ExchangeOption.FTC -> CallToActionExchange.FTCExchange(onContinue = requestChanges)
                        else -> CallToActionExchange.RequestChange(onRequest = requestChanges)
                    }
                }

                State.Loaded(
                    exchangeOption = exchangeOption,
                    route = route,
                    travelDates = date,
                    tripSummary = summary,
                    changeDates = dateAction,
                    changeAirports = airportAction,
                    flightLoadComplete = completedLoad,
                    searchFlights = callToAction,
                    processing = processing,
                    singleRoute = innerState.singleRoute
                )
            } else {
                State.Loading
            }
        }

    /**
     * The processing flag is emitted first through startWith, then the request runs. A completed
     * request maps to true, and any error maps to false, before RequestChangesSuccessHandler turns
     * that flag into a state change. The !! assertions hold for params built by mapState, which
     * only builds them when route and dates are non-null.
     */
    private fun onRequestChanges(requestChangesParams: RequestChangesParams) {
        val startProcessing: (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->
            state.copy(processing = LoadingType.ProcessingRequest).asChange()
        }

        exchangeManager
            .requestExchange(requestChangesParams.itineraryId, requestChangesParams.route!!, requestChangesParams.travelDates!!)
            .andThen(Observable.just(true))
            .onErrorReturnItem(false) // Any error counts as an unsuccessful exchange
            .map(RequestChangesSuccessHandler(this, requestChangesParams))
            .startWith(startProcessing)
            .enqueue()
    }

    /**
     * Route, dates and option are nullable here, but onRequestChanges asserts that route and dates
     * are non-null.
     */
    data class RequestChangesParams(
        val itineraryId: Itinerary.Id,
        val route: Route?,
        val travelDates: TravelDates?,
        val exchangeOption: TripExchangeManager.ExchangeOption?,
    )

    abstract sealed class LoadingType {
        object ProcessingRequest : LoadingType()
    }

    class GetExchangeOptionException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * returnSliceEligible is nullable because an EligibleNormal result may have no return slice.
     * travelCredit is what the context change writes; overrideDate replaces travelDates for
     * display when set.
     */
    data class InnerState(
        val isError: Boolean,
        val inboundChange: Boolean,
        val outboundChange: Boolean,
        val exchangeOption: TripExchangeManager.ExchangeOption?,
        val outboundSliceEligible: ExchangeEligibility,
        val returnSliceEligible: ExchangeEligibility?,

        val route: Route?,
        val travelDates: TravelDates?,
        val itinerary: Itinerary?,
        val credit: TravelCredit?,
        val singleRoute: Route?,

        val overrideDate: TravelDates?,

        val processing: LoadingType?,
        val travelCredit: TravelCredit?,
    )

    /**
     * Yields null instead of a change when the option or dates have not loaded; otherwise the
     * state stays as it is and a ChangeDates effect is emitted.
     */
    val changeDates = dispatch { state ->
        val datePksrams = state.travelDates
        val exchangeOption = state.exchangeOption
        if (exchangeOption == null || datePksrams == null) {
            null
        } else {
            withEffects(state, Effect.ChangeDates(exchangeOption, datePksrams, itineraryId))
        }
    }

    /**
     * Yields null until an exchange option is loaded, so the effect always carries a non-null
     * option.
     */
    val changeAirports = dispatch { state ->
        val exchangeOption = state.exchangeOption
        if (exchangeOption == null) {
            null
        } else {
            withEffects(state, Effect.ChangeAirports(exchangeOption, itineraryId))
        }
    }

    /**
     * Clears the processing flag set by onRequestChanges; mapState exposes it as
     * flightLoadComplete.
     */
    val completedLoad = dispatch { state ->
        state.copy(processing = null).asChange()
    }

    /**
     * The choice depends on the return slice's eligibility only. Return Eligible gives
     * outboundSelected true and inboundSelected false. Any other value, or null, gives
     * outboundSelected false and inboundSelected true.
     */
    val loadOneWayFlight = dispatch { state ->

        val outbound = state.returnSliceEligible
        if(outbound != null) {
            when(outbound) {
                ExchangeEligibility.Eligible -> exchangeContextManager.setSegments(outboundSelected = true, inboundSelected = false)
                else -> exchangeContextManager.setSegments(outboundSelected = false, inboundSelected = true)
            }
        } else {
            exchangeContextManager.setSegments(outboundSelected = false, inboundSelected = true)
        }

        withEffects(
            state,
            Effect.ShowOneWayFlights
        )
    }

    /**
     * Takes the first hasDateChanged value, or false if that stream completes empty. The decision
     * is enqueued as a later change, so the change returned right away leaves the state unchanged.
     * If the dates changed, both segments are selected and the two-way picker is skipped;
     * otherwise the segment picker is shown.
     */
    val openSegmentPicker = dispatch { state ->
        val dub = exchangeContextManager.hasDateChanged.firstElement().defaultIfEmpty(false)

        dub.map { hasChanged ->
            val inner: (InnerState) -> Change<InnerState, Effect> = { innerState ->
                if (hasChanged) {
                    exchangeContextManager.setSegments(outboundSelected = true, inboundSelected = true)
                    withEffects(innerState.copy(), Effect.SkipTwoWayPicker)
                } else {
                    withEffects(innerState.copy(), Effect.ShowSegmentPicker)
                }
            }


            inner
        }.enqueue()


        state.asChange()
    }
}
