/*
 * Holds the state of one ticket exchange for an itinerary in RxJava BehaviorSubjects and turns it
 * into exchange-prediction requests. Setters push route, travel dates, segment choices, fare ids,
 * slice eligibility, credit and quotes into the subjects. response() takes a snapshot of those
 * values each time the itinerary emits and fetches an ExchangePredictionResponse through
 * ExchangeCache. The slice, trip and flight streams combine that response with carriers and
 * regions to resolve fares, and the load methods keep only the first combined result. Filters are
 * stored per slice direction, and analytics are built from the current exchange option and price
 * quote.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.google.common.base.Joiner
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.exchange.PriceQuote
import com.eldevan.air.exchange.TripExchangeContextProvider
import com.eldevan.air.exchange.TripExchangeTrackingContextProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.travelDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeEligibility.SliceEligibility
import com.eldevan.air.selfserve.api.exchange.ExchangeAction
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionRequest
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeTicketChangeInfo
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.air.getFullyQualifiedId
import com.eldevan.mountainview.air.toApiTravelDates
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.rxjava.toObservable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * One instance serves a single itinerary id; every derived stream goes back to
 * itineraryProvider.getItinerary for that id.
 */
class TripExchangeContextProviderImpl(
    private val itineraryId: Itinerary.Id,
    val carriers: Observable<Carriers>,
    val regions: Observable<Regions>,
    val itineraryProvider: ItineraryProvider
) : TripExchangeContextProvider, TripExchangeTrackingContextProvider {

    /**
     * Each BehaviorSubject starts with a default, so a late subscriber at once receives
     * Option.none() or false until a setter replaces it.
     */
    override val exchangeRoute: BehaviorSubject<Option<Route>> = BehaviorSubject.createDefault<Option<Route>>(Option.none())
    override val exchangeTravelDates: BehaviorSubject<Option<TravelDates>> = BehaviorSubject.createDefault<Option<TravelDates>>(Option.none())
    /**
     * Only read in setTravelDates; while it holds no value, new travel dates are stored as given.
     */
    private val overrideTravelDate: BehaviorSubject<Option<TravelDates>> = BehaviorSubject.createDefault<Option<TravelDates>>(Option.none())
    override val inboundSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    override val outboundSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    override val credit: BehaviorSubject<Option<TravelCredit>> = BehaviorSubject.createDefault<Option<TravelCredit>>(Option.none())
    override val exchangeOption: BehaviorSubject<Option<TripExchangeManager.ExchangeOption>> = BehaviorSubject.createDefault<Option<TripExchangeManager.ExchangeOption>>(Option.none())
    private val inboundFareId: BehaviorSubject<Option<Fare.Id>> = BehaviorSubject.createDefault<Option<Fare.Id>>(Option.none())
    private val outboundFareId: BehaviorSubject<Option<Fare.Id>> = BehaviorSubject.createDefault<Option<Fare.Id>>(Option.none())
    /**
     * switchMap drops the previous combination whenever a new outbound fare id arrives, and emits
     * none while no fare id is set; each call to response() inside builds its own request
     * pipeline.
     */
    override val tripId: Observable<Option<Trip.Id>> = outboundFareId.switchMap { fareId ->
        fareId.value?.let { flightsId ->
            Observable.combineLatest(
                response(),
                carriers,
                regions,
                GetTripIdCombiner(flightsId)
            )
        } ?: Observable.just(Option.none())
    }

    /**
     * Keyed on the outbound fare id just like tripId, so both streams refresh together when
     * setOutboundFareId is called.
     */
    override val outboundSlice: Observable<Option<PickableSlice>> =
        outboundFareId.switchMap { fareId ->
            fareId.value?.let { flightsId ->
                Observable.combineLatest(
                    response(),
                    carriers,
                    regions,
                    OutboundPickableExchangeSliceCombiner(flightsId)
                )
            } ?: Observable.just(Option.none())
        }

    /**
     * Driven by inboundFareId, so a call to setInboundFareId(null) makes this stream emit none.
     */
    override val inboundSlice: Observable<Option<PickableSlice>> =
        inboundFareId.switchMap { fareId ->
            fareId.value?.let { flightsId ->
                Observable.combineLatest(
                    response(),
                    carriers,
                    regions,
                    InboundPickableExchangeSliceCombiner(flightsId)
                )
            } ?: Observable.just(Option.none())
        }
    /**
     * Written only by setValidSegments and read by setTravelDates to decide which slice a one-way
     * date change replaces.
     */
    private val outboundSliceEligibility: BehaviorSubject<Option<SliceEligibility>> = BehaviorSubject.createDefault<Option<SliceEligibility>>(Option.none())
    private val returnSliceEligibility: BehaviorSubject<Option<SliceEligibility>> = BehaviorSubject.createDefault<Option<SliceEligibility>>(Option.none())
    override val priceQuote: BehaviorSubject<Option<PriceQuote>> = BehaviorSubject.createDefault<Option<PriceQuote>>(Option.none())
    override val priceQuoteToken: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")

    override val itinerary: Observable<Itinerary> = itineraryProvider.getItinerary(itineraryId)

    /**
     * Returns the raw value of the id passed to the constructor, without waiting for the itinerary
     * to load.
     */
    override fun getItineraryId(): String {
        return itineraryId.value
    }

    private fun response(): Observable<ExchangePredictionResponse> {
        // Route, dates and segment flags are read when the itinerary emits, not subscribed to, so
        // later setter calls affect only requests built on a later itinerary emission or a new
        // subscription.
        return itinerary.switchMap { it ->
            val filter = TripFilter(null, null)
            // Context values set through setRoute and setTravelDates take precedence; the
            // itinerary's own route and dates fill in when none was set.
            val route = this.getContextRoute() ?: it.route
            val newTravelDates = getContextTravelDates() ?: it.travelDates
            val ticketId = it.id
            val outbound = outboundSelected.value ?: false
            val inbound = inboundSelected.value ?: false
            // The original ticket's shape, compared with the new dates, decides the inbound action
            // below.
            val originalRoundTrip = it.travelDates is TravelDates.RoundTrip
            val forEveryApi = filter.toApiTripFilter()
            val newApiTravelDates = newTravelDates.toApiTravelDates()
            // Worked cases: original round trip to new one-way gives REMOVE; one-way to one-way
            // gives null; one-way to round trip gives ADD; round trip to round trip gives CHANGE
            // if the inbound segment is selected, otherwise KEEP.
            val inboundAction = if (newApiTravelDates.isOneWay) {
                if (originalRoundTrip) {
                    ExchangeAction.REMOVE
                } else {
                    null
                }
            } else {
                if (!originalRoundTrip) {
                    ExchangeAction.ADD
                } else if (inbound) {
                    ExchangeAction.CHANGE
                } else {
                    ExchangeAction.KEEP
                }
            }
            val ticketChangeInfo: ExchangeTicketChangeInfo =
                ExchangeTicketChangeInfo(ticketId.value, if (outbound) ExchangeAction.CHANGE else ExchangeAction.KEEP, inboundAction)
            // Groups by the new route and dates; a one-way search passes a null return date.
            val dateGrouping: TripGrouping = TripGrouping.DateGrouping(
                route.toAirportRegionRoute(),
                newApiTravelDates.departureDate,
                newApiTravelDates.returnDate.orNull
            )
            val groupingKey = GroupingKey(
                forEveryApi,
                dateGrouping
            )
            val predictionRequest = ExchangePredictionRequest(alertKey = groupingKey, ticketChangeInfo = ticketChangeInfo)
            val maybe = ExchangeCache.api.exchangeFlights(predictionRequest)
                .map { response -> ExchangeCacheFindExchangeTripsLoadable(response) }

            // The request is looked up with a key built from both airport ids, the new dates, the
            // filter, both selection flags and the ticket id, skipping nulls, so any change to one
            // of these gives a different key.
            ExchangeCache.cache[
                maybe,
                String.format(
                    "exchangeTrips-%s", Joiner.on(",").skipNulls().join(
                route.origin.getFullyQualifiedId(),
                route.destination.getFullyQualifiedId(),
                newApiTravelDates.toString(),
                forEveryApi.toString(),
                outbound.toString(),
                inbound.toString(),
                ticketId.toString()
                    )
                )]
                .toObservable()
        }
    }

    override fun setCredit(credit: TravelCredit) {
        this.credit.onNext(Option(credit))
    }

    override fun setExchangeOption(exchangeOption: TripExchangeManager.ExchangeOption) {
        this.exchangeOption.onNext(Option(exchangeOption))
    }

    // The first commit's parameter order: the view model's segment choices arrive positionally through the manager.
    override fun setSegments(inbound: Boolean, outbound: Boolean) {
        // Inbound is emitted before outbound; response() reads both only when it rebuilds a
        // request.
        inboundSelected.onNext(inbound)
        outboundSelected.onNext(outbound)
    }

    override fun setOutboundFareId(fareId: Fare.Id) {
        outboundFareId.onNext(Option(fareId))
    }

    override fun setInboundFareId(id: Fare.Id?) {
        // A null id clears the inbound fare, so inboundSlice falls back to none.
        inboundFareId.onNext(if (id != null) Option(id) else Option.none())
    }

    override fun setValidSegments(
        outbound: SliceEligibility,
        eligibility: SliceEligibility?
    ) {
        // The outbound eligibility is required, while the return eligibility is optional and
        // stored as none when absent.
        outboundSliceEligibility.onNext(Option(outbound))
        returnSliceEligibility.onNext(if (eligibility != null) Option(eligibility) else Option.none())
    }

    override fun setPriceQuote(quote: PriceQuote?) {
        // A null quote clears the stored one, which also makes passenger fall back to the
        // itinerary provider.
        priceQuote.onNext(if (quote != null) Option(quote) else Option.none())
    }

    override fun setPriceQuoteToken(token: String) {
        priceQuoteToken.onNext(token)
    }

    override fun getContextRoute(): Route? {
        // Yields null while no route has been set, which lets response() use the itinerary's
        // route.
        return exchangeRoute.value?.value
    }

    override fun getContextTravelDates(): TravelDates? {
        return exchangeTravelDates.value?.value
    }

    override fun setRoute(route: Route) {
        exchangeRoute.onNext(Option(route))
    }

    override fun setTravelDates(travelDates: TravelDates) {
        // The dates finally emitted can differ from the argument when an override is present.
        var replaceTravelDates = travelDates

        // Let's replace the complete new travel date by the part of the old date we use to override
        val overrideDates = overrideTravelDate.value?.value
        if (overrideDates != null) {
            val oldDates = exchangeTravelDates.value?.value
            if (oldDates != null) {
                // Only applies when both an override and previously stored dates exist; otherwise
                // the incoming dates pass through unchanged.
                replaceTravelDates = when (oldDates) {
                    is TravelDates.OneWay -> {
                        travelDates
                    }
                    is TravelDates.RoundTrip -> {

                        // Outbound eligibility is checked first and wins if both slices are
                        // eligible. Example: old RoundTrip(D1, R1) with new OneWay(D2) becomes
                        // RoundTrip(D2, R1), and a new round trip leaves the old dates in place.
                        if (outboundSliceEligibility.value?.value?.SliceExchangeEligibility == SliceEligibility.ExchangeEligibility.Eligible
                        ) { // We are trying to change the outbound slice
                            if (travelDates is TravelDates.OneWay) {
                                TravelDates.RoundTrip(
                                    travelDates.departure,
                                    oldDates.`return`
                                )
                            } else {
                                oldDates
                            }
                        } else if (returnSliceEligibility.value?.value?.SliceExchangeEligibility == SliceEligibility.ExchangeEligibility.Eligible &&
                            travelDates is TravelDates.OneWay
                        ) { // We are trying to change the inbound slice
                            // Example: old RoundTrip(D1, R1) with return eligible and new
                            // OneWay(D3) becomes RoundTrip(D1, D3).
                            TravelDates.RoundTrip(
                                oldDates.departure,
                                travelDates.departure
                            )
                        } else {
                            // Neither slice is eligible, or the return is eligible but a round
                            // trip was passed, so the stored dates stay as they were.
                            oldDates
                        }
                    }
                }
            }
        }

        exchangeTravelDates.onNext(Option(replaceTravelDates))
    }

    override val exchangeAnalytics: Observable<Trackable>
        get() = trackable {
            appendTrackingArgs(exchangeOption.value?.value?.trackingProperties)
        }.toObservable()

    private val reviewAnalytics: Trackable
        get() = trackable {
            appendTrackingArgs(priceQuote.value?.value?.trackingProperties)
        }

    override val allAnalytics: Observable<Trackable>
        get() = Observables.combineLatest(reviewAnalytics.toObservable(), exchangeAnalytics)
            .switchMap { (quoteAnalytics, exchangeAnalytics) ->
                trackable {
                    appendTrackingArgs(quoteAnalytics)
                    appendTrackingArgs(exchangeAnalytics)
                }.toObservable()
            }

    private val outboundFiltersSubject = BehaviorSubject.createDefault<Filters>(Filters())
    private val inboundFiltersSubject = BehaviorSubject.createDefault<Filters>(Filters())

    override fun getCurrentFilters(sliceDirection: SliceDirection): Filters = when (sliceDirection) {
        SliceDirection.Outbound -> outboundFiltersSubject
        SliceDirection.Return -> inboundFiltersSubject
    }.value ?: throw IllegalArgumentException("This should have never been null because subject already starts with a default value")

    override fun getFilters(sliceDirection: SliceDirection): Observable<LoadableData<SliceDirection, Filters, Throwable>> =
        when (sliceDirection) {
            SliceDirection.Outbound -> outboundFiltersSubject
            // Outbound and return filters live in separate subjects, so changing one direction
            // never notifies subscribers of the other.
            SliceDirection.Return -> inboundFiltersSubject
        }.toLoadableData(sliceDirection)

    override fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters) {
        when (sliceDirection) {
            SliceDirection.Outbound -> outboundFiltersSubject
            SliceDirection.Return -> inboundFiltersSubject
        }.onNext(filters)
    }

    /**
     * Deferred: the filters are applied only when the returned Completable is subscribed.
     */
    override fun setFilters(sliceDirection: SliceDirection, filters: Filters): Completable = Completable.fromAction { setFiltersInstant(sliceDirection, filters) }

    override fun copyFilter(fromPart: SliceDirection, toPart: SliceDirection) {

    }

    /**
     * The trip filter is fixed: this getter, tripFilter and response() all build TripFilter(null,
     * null), and setTripFilter throws.
     */
    override val currentTripFilter: TripFilter
        get() = TripFilter(null, null)

    override val passenger: Observable<PassengerPricing>
        get() = priceQuote.value?.value?.pricing?.toObservable() ?: itineraryProvider.getPassengersForItinerary(itineraryId)

    override val tripFilter: Observable<TripFilter>
        get() = Observable.just(TripFilter(null, null))

    override fun loadFlights(id: Fare.Id?): Observable<SearchFlightsManager.FlightProvider.FlightSearchRunner> {
        // Prediction errors are mapped to ExchangePredictionResponse.Error, so a failed request
        // still reaches LoadFlightsCombiner instead of ending the stream.
        return Observable.combineLatest(
            carriers,
            regions,
            itinerary,
            tripFilter,
            response().onErrorReturn { ExchangePredictionResponse.Error },
            LoadFlightsCombiner(id, this)
        )
    }

    override fun loadPickableSlice(
        fareId: Fare.Id,
        sliceDirection: SliceDirection
    ): Maybe<PickableSlice> {
        // Errors from response() are not mapped here, so a failed request, a non-Success response
        // or a fare with no matching slice each end the Maybe with an error.
        return Observable.combineLatest(
            carriers,
            regions,
            response(),
            Function3 { carriers: Carriers, regions: Regions, response: ExchangePredictionResponse ->
                (response as? ExchangePredictionResponse.Success)?.solutions?.let { solutions ->
                    solutions.findPickableSlice(
                        carriers.carriers, regions.regions, fareId.value, sliceDirection)
                }
                    ?: throw ExchangePickableSliceNotFoundException("Failed to find pickable slice for fare ID '${fareId.value}'")
            }
        ).firstElement()
    }

    override fun loadTrip(fareId: Fare.Id): Maybe<Trip> {
        // A failed request becomes Error and then a generic Exception, so callers see that message
        // rather than the original failure.
        return Observable.combineLatest(
            carriers,
            regions,
            response().onErrorReturn { ExchangePredictionResponse.Error },
            Function3 { carriers: Carriers, regions: Regions, response: ExchangePredictionResponse ->
                if (response is ExchangePredictionResponse.Success) {
                    // A Success without solutions fails with IllegalArgumentException carrying
                    // this message.
                    val solutions = requireNotNull(response.solutions) {
                        "Solutions must return a valid response to loadTrip in the ExchangeAPI"
                    }
                    val trip = solutions.findTrip(
                        carriers.carriers,
                        regions.regions,
                        fareId.value
                    )
                    // Only the first combined emission counts, since firstElement stops after it.
                    trip
                        ?: throw TripNotFoundException("Failed to find trip for fare ID '${fareId.value}'")
                } else {
                    throw Exception("Error on prediction response")
                }
            }
        ).firstElement()
    }

    override fun setTripFilter(tripFilter: TripFilter) {
        // Always throws, whatever filter is passed.
        throw IllegalStateException("Cannot set the TripFilter in " + TripExchangeContextProviderImpl::class.java)
    }

    /**
     * Thrown inside loadPickableSlice's combiner and delivered to subscribers as the Maybe's
     * error.
     */
    class ExchangePickableSliceNotFoundException(msg: String) : Exception(msg)
    class TripNotFoundException(msg: String) : Exception(msg)
}
