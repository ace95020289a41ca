/*
 * Serves flight search data to the search, trip, slice picker and fare detail screens by reading
 * the current search params and fetching prediction and solution responses from
 * predictionAndShopProvider. The carriers and regions streams are combined in to turn raw
 * solutions into trips, fare details and slices. The one-shot loads (flow, trip, fare details,
 * slice) take only the first combined snapshot of their input streams. The trip, slice and fare
 * detail loads prefer nearby-date params and, for trips and fare details, shared data from
 * sharedTripManager when it matches the requested fare. loadPredictions and loadFlights stay live
 * and emit a new runner each time their inputs emit.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.asManagerModel
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.api.prediction.asManagerModel
import com.eldevan.air.api.prediction.solutions
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.social.Channel
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.HeaderItem
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.models.prediction.TimelineItem
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripNotFoundException
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FareDetailsManager.TripFareDetails
import com.eldevan.air.search.FilterRecommendation
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.Forecast
import com.eldevan.air.search.Recommendation
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunner
import com.eldevan.air.search.SearchFlightsManager.PredictionProvider.Prediction
import com.eldevan.air.search.SearchFlightsManager.PredictionProvider.PredictionRunner
import com.eldevan.air.search.Sharing
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.air.search.models.toRunnerParams
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.air.shop.getAnnouncementRowsResponse
import com.eldevan.mountainview.air.shop.getForecastCopy
import com.eldevan.mountainview.air.shop.getOneWayTripFareDetails
import com.eldevan.mountainview.air.shop.getReturnTripFareDetails
import com.eldevan.mountainview.air.shop.getTrip
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.toDomain
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.rxjava.mapNotNullOrEmpty
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

/**
 * One object covers six provider roles, so the managers share the same streams and params source.
 * sharedTripManager and nearbyDatesFlexibilityManager may be null; then no shared data is used and
 * the plain search params apply.
 */
class PredictionAPI(
    val carriers: Observable<Carriers>,
    val regions: Observable<Regions>,
    val predictionAndShopProvider: PredictionAndShopProvider,
    val searchParamsProvider: FlightSearchParamsProvider,
    val defaultLinks: Observable<DefaultLinks>,
    val shopFunnelContextTrackableProvider: ShopFunnelContextTrackableProvider,
    val sharedTripManager: SharedTripManager?,
    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?
) : SearchFlightsManager.FlightProvider,
    SearchFlightsManager.PredictionProvider,
    TripManagerImpl.TripProvider,
    SlicePickerManagerImpl.PickableSliceProvider,
    SearchFlightsManager.FareDetailProvider,
    FlowProvider {

    /**
     * Wraps any error from the prediction stream built in loadPredictions, with the params that
     * failed in the message.
     */
    class PredictionFailedException(message: String?, cause: Throwable?) : Exception(message, cause)

    /**
     * Uses only the first params emitted, and always the searched params, even when nearby dates
     * were picked, unlike the trip, slice and fare detail loads.
     */
    override val flow: Maybe<Flow>
        get() = searchParamsProvider.getFlightSearchParams()
            .firstElement()
            .flatMap { params ->
                predictionAndShopProvider
                    .getSolutionsResponse(params)
                    .mapNotNullOrEmpty { it.solutions?.flow }
            }

    /**
     * combineLatest emits only after every source has emitted once, and firstElement keeps just
     * that first snapshot, so later param or shared-trip changes do not affect a running load.
     * Without a sharedTripManager an empty Option is supplied so the combination can still emit.
     */
    override fun loadTrip(fareId: Fare.Id): Maybe<Trip> = Observables
        .combineLatest(
            Observables.combineLatest(carriers, regions),
            searchParamsProvider.getFlightSearchParams(),
            sharedTripManager?.sharedTrip ?: Observable.just(Option.none())
        )
        .firstElement()
        .flatMap { (carriersRegionsPair, searchParams, sharedTrip) ->
            val trip = sharedTrip.value

            // A shared trip is reused when it belongs to the requested fare
            if (trip != null && trip.tripFare?.id == fareId) {
                // No solutions request is made on this path; the shared trip is returned as is.
                Maybe.just(trip)
            } else {
                // The carriers and regions are paired in an inner combineLatest, so they arrive as
                // one Pair and are unpacked here.
                val (carriers, regions) = carriersRegionsPair
                // Nearby dates, when picked, replace the searched dates
                val params = nearbyDatesFlexibilityManager?.nearbySearchParams ?: searchParams
                // The trip for fareId is rebuilt from a fresh solutions response, converted with
                // the carriers and regions from the snapshot.
                predictionAndShopProvider
                    .getSolutionsResponse(params)
                    .mapNotNullOrEmpty { it.solutions }
                    .map { solutions -> getTrip(solutions, fareId, carriers, regions) }
            }
        }

    /**
     * Follows the same first-snapshot pattern as loadTrip. Fare details come from shared solutions
     * without announcement rows, which are passed as null. Otherwise they come from a fresh
     * prediction and solutions pair, where the prediction supplies the announcement rows.
     */
    override fun loadFareDetailsForTrip(tripReference: TripReference): Maybe<TripFareDetails> =
        Observables.combineLatest(
            Observables.combineLatest(carriers, regions),
            searchParamsProvider.getFlightSearchParams(),
            sharedTripManager?.sharedTripSolutions ?: Observable.just(Option.none())
        )
            .firstElement()
            .flatMap { (carriersRegionsPair, searchParams, sharedSolutions) ->
                val (carriers, regions) = carriersRegionsPair
                // params also decides below whether the one-way or the return builder is used, so
                // nearby dates can change that choice.
                val params = nearbyDatesFlexibilityManager?.nearbySearchParams ?: searchParams
                // The fare match below compares against tripReference.fareId.value, the raw value
                // inside the id.
                val sharedTripSolutions = sharedSolutions.value

                // Shared solutions are used only when they contain the requested fare
                if (sharedTripSolutions != null &&
                    sharedTripSolutions.fares?.find { it.id == tripReference.fareId.value } != null
                ) {
                    // Only TravelDates.OneWay takes the one-way builder; every other TravelDates
                    // case goes to the return builder.
                    when (params.travelDates) {
                        is TravelDates.OneWay -> sharedTripSolutions.getOneWayTripFareDetails(
                            tripReference.tripId,
                            tripReference.fareId,
                            carriers,
                            regions,
                            null
                        )
                        else -> sharedTripSolutions.getReturnTripFareDetails(
                            tripReference.tripId,
                            tripReference.fareId,
                            carriers,
                            regions,
                            null
                        )
                    }.let {
                        // A null result from the builder is turned into TripNotFoundException;
                        // thrown inside the flatMap lambda, it reaches subscribers as an error
                        // signal, not as a crash.
                        Maybe.just(it ?: throw TripNotFoundException(tripReference.tripId, tripReference.fareId))
                    }
                } else {
                    // zipWith waits for both Maybes. If either completes without a value, the
                    // result completes empty and the zip function never runs. Solutions are
                    // wrapped in Option because a null-returning map would fail the stream, and
                    // this way a missing solutions value reaches the function and becomes
                    // TripNotFoundException.
                    predictionAndShopProvider.getPredictionResponse(params)
                        .zipWith(
                            predictionAndShopProvider
                                .getSolutionsResponse(params)
                                .map { Option(it.solutions) },
                            BiFunction<PredictionResponse, Option<Solutions>, TripFareDetails> { predictionResponse, solutionsOption ->
                                solutionsOption.value.let { solutions ->
                                    if (solutions == null) {
                                        // Thrown inside the zip function, so it reaches
                                        // subscribers as an error from the returned Maybe.
                                        throw TripNotFoundException(tripReference.tripId, tripReference.fareId)
                                    }

                                    // The choice between the one-way and return builders matches
                                    // the shared branch above; only the announcement rows differ.
                                    when (params.travelDates) {
                                        is TravelDates.OneWay -> solutions.getOneWayTripFareDetails(
                                            tripReference.tripId,
                                            tripReference.fareId,
                                            carriers,
                                            regions,
                                            predictionResponse.getAnnouncementRowsResponse()
                                        )
                                        else -> solutions.getReturnTripFareDetails(
                                            tripReference.tripId,
                                            tripReference.fareId,
                                            carriers,
                                            regions,
                                            predictionResponse.getAnnouncementRowsResponse()
                                        )
                                    }.let {
                                        // The builder returns null when it cannot match the trip
                                        // or fare, and that case ends in the same
                                        // TripNotFoundException as missing solutions.
                                        it ?: throw TripNotFoundException(tripReference.tripId, tripReference.fareId)
                                    }
                                }
                            }
                        )
                }
            }

    /**
     * The final null argument passed on below is the same slot that loadFareDetailsForTrip fills
     * with announcement rows on its fresh-response path.
     */
    override fun loadPickableSlice(
        fareId: Fare.Id,
        sliceDirection: SliceDirection
    ): Maybe<PickableSlice> {
        // Nearby params, when set, are wrapped in a one-item Observable; otherwise the live params
        // stream is used. Either way only the first snapshot together with carriers and regions is
        // taken.
        return Observables.combineLatest(
            carriers,
            regions,
            nearbyDatesFlexibilityManager?.nearbySearchParams?.let { Observable.just(it) } ?: searchParamsProvider.getFlightSearchParams())
            .firstElement()
            .flatMap { (carriers, regions, searchParams) ->
                predictionAndShopProvider
                    .getSolutionsResponse(searchParams)
                    .processForPickableSliceProvider(carriers, regions, fareId, sliceDirection, null)
            }
    }

    /**
     * Each emission of either the params or defaultLinks yields a new PredictionRunner.
     * defaultLinks only gates and retriggers the stream, because the destructuring keeps just the
     * params. The mapping and downstream delivery run on the computation scheduler.
     */
    override fun loadPredictions(): Observable<PredictionRunner> = Observables.combineLatest(
        searchParamsProvider.getFlightSearchParams(),
        defaultLinks
    )
        .map { (params) ->
            val predictionRunner: PredictionRunner = if (params.shopId == null) {
                // A prediction is requested only when params.shopId is null; the response is
                // turned into a Prediction below.
                predictionAndShopProvider
                    .getPredictionResponse(params)
                    .map { predictionResponse: PredictionResponse ->

                        val priceHeaderResponse = predictionResponse.getForecastCopy()

                        // Dealness exists only for Success; Failure and NotAvailable give null.
                        val dealness = when (predictionResponse) {
                            is PredictionResponse.Failure,
                            is PredictionResponse.NotAvailable -> null

                            is PredictionResponse.Success -> predictionResponse.dealness.asManagerModel()
                        }

                        // Recommendation follows the same rule as dealness: it is non-null only
                        // for Success.
                        val recommendation = when (predictionResponse) {
                            is PredictionResponse.Failure,
                            is PredictionResponse.NotAvailable -> null

                            is PredictionResponse.Success -> predictionResponse.recommendation.asManagerModel()
                        }

                        // The forecast needs forecast copy, dealness and recommendation together.
                        // Because the last two are null unless the response is Success, a Failure
                        // or NotAvailable response always yields a null forecast, even when copy
                        // is present.
                        val forecast = if (priceHeaderResponse != null && dealness != null && recommendation != null) {
                            priceHeaderResponse.let {
                                // Each recommendation text field is a list joined with single
                                // spaces, so ["Prices", "may", "rise"] becomes "Prices may rise".
                                // Header items default to an empty list when absent.
                                Forecast(
                                    it.lowestPrice,
                                    it.lowestDiscountedPrice,
                                    it.priceHeaderItems,
                                    it.headerItems?.map { HeaderItem(it.image.toDomainModel(), it.title) } ?: listOf(),
                                    // A wait recommendation is shown from the recommendation, not the dealness
                                    when (recommendation) {
                                        PurchaseRecommendation.Buy -> dealness
                                        PurchaseRecommendation.Wait -> dealness
                                    },
                                    Recommendation(
                                        it.recommendationTitle.joinToString(" "),
                                        it.recommendationBody.joinToString(" "),
                                        it.recommendationTitleJustWatched.joinToString(" "),
                                        it.recommendationBodyJustWatched.joinToString(" "),
                                        it.recommendationTitleWatching.joinToString(" "),
                                        it.recommendationBodyWatching.joinToString(" ")
                                    ),
                                    (predictionResponse as? PredictionResponse.Success)?.filterRecommendation?.let {
                                        // A filter recommendation is present only for a Success
                                        // response that carries one; its filter is converted into
                                        // a trip filter.
                                        FilterRecommendation(
                                            it.message,
                                            it.cta,
                                            it.ctaWatching,
                                            it.filter.toTripFilter()
                                        )
                                    },
                                    predictionResponse.getForecastCopy()
                                        ?.let {
                                            // The timeline holds at most three items, in the order
                                            // Normal, Warning, Danger. Missing intervals are
                                            // dropped by filterNotNull, so a copy with only
                                            // warning and danger intervals yields two items. With
                                            // no forecast copy the result is an empty list.
                                            listOf(
                                                it.intervals?.normal?.let {
                                                    TimelineItem(
                                                        TimelineItem.Level.Normal,
                                                        it.dates,
                                                        it.copy
                                                    )
                                                },
                                                it.intervals?.warning?.let {
                                                    TimelineItem(
                                                        TimelineItem.Level.Warning,
                                                        it.dates,
                                                        it.copy
                                                    )
                                                },
                                                it.intervals?.danger?.let {
                                                    TimelineItem(
                                                        TimelineItem.Level.Danger,
                                                        it.dates,
                                                        it.copy
                                                    )
                                                }
                                            )
                                        }
                                        ?.filterNotNull() ?: emptyList(),
                                    recommendation,
                                    when (predictionResponse) {
                                        is PredictionResponse.Failure,
                                        is PredictionResponse.NotAvailable -> null

                                        is PredictionResponse.Success -> {
                                            // Sharing is built only for a Success response with
                                            // sharing data. The tracking properties are copied
                                            // into a trackable attached to it.
                                            predictionResponse.sharing?.let { sharing ->
                                                Sharing(
                                                    Sharing.Links(sharing.links.image),
                                                    sharing.channels.mapNotNull {
                                                        // Channel types not listed here map to null and are
                                                        // left out by mapNotNull, so the resulting ArrayList
                                                        // can be shorter than the response's channel list.
                                                        when (it) {
                                                            is Channel.CopyLink -> Sharing.Channel.CopyLink(it.link)
                                                            is Channel.Email -> Sharing.Channel.Email(it.subject, it.body)
                                                            is Channel.Instagram -> Sharing.Channel.Instagram(it.image)
                                                            is Channel.Sms -> Sharing.Channel.Sms(it.text)
                                                            is Channel.Twitter -> Sharing.Channel.Twitter(it.tweet)
                                                            is Channel.WhatsApp -> Sharing.Channel.WhatsApp(it.text)
                                                            else -> null
                                                        }
                                                    }.toCollection(ArrayList()),
                                                    trackable { putAll(sharing.trackingProperties) }
                                                )
                                            }
                                        }
                                    },
                                    predictionResponse,
                                    it.footerIcon,
                                    when (predictionResponse) {
                                        is PredictionResponse.Failure,
                                        is PredictionResponse.NotAvailable -> null

                                        is PredictionResponse.Success -> predictionResponse.flow
                                    },
                                    it.flashSaleDiscount,
                                    when (predictionResponse) {
                                        is PredictionResponse.Success -> predictionResponse.remoteUIContent
                                        else -> null
                                    }
                                )
                            }
                        } else {
                            // A null forecast still produces a Prediction below, so lodgings,
                            // incentives and cross-sell data can be shown without it.
                            null
                        }

                        // Lodgings are kept for both NotAvailable and Success, but not for
                        // Failure. The boolean is false only for Failure. Incentives and the
                        // cross-sell banner and grid data come only from Success. The funnel
                        // context trackable is read when each response is mapped.
                        Prediction(
                            forecast,
                            when (predictionResponse) {
                                is PredictionResponse.Failure -> null
                                is PredictionResponse.NotAvailable -> predictionResponse.recommendedLodgings?.asManagerModel()
                                is PredictionResponse.Success -> predictionResponse.recommendedLodgings?.asManagerModel()
                            },
                            when (predictionResponse) {
                                is PredictionResponse.Failure -> false
                                is PredictionResponse.NotAvailable,
                                is PredictionResponse.Success -> true
                            },
                            when (predictionResponse) {
                                is PredictionResponse.Success -> predictionResponse.incentivesDetails
                                else -> null
                            },
                            predictionResponse,
                            shopFunnelContextTrackableProvider.contextTrackable,
                            when (predictionResponse) {
                                is PredictionResponse.Success -> FlightsCrossSellData(
                                    predictionResponse.homesCrossSellBanner?.toDomain(),
                                    predictionResponse.homesCrossSellGrid?.toDomain()
                                )
                                else -> null
                            }
                        )
                    }
                    .onErrorResumeNext { error: Throwable ->
                        Maybe.error<Prediction>(PredictionFailedException("Prediction failed for $params", error))
                    }
                    .run {
                        // The runner pairs the params with the prediction Maybe. After
                        // onErrorResumeNext, any error in that Maybe arrives as a
                        // PredictionFailedException whose cause is the original error.
                        PredictionRunner(
                            params,
                            this
                        )
                    }
            } else {
                // When a shopId is set, no prediction request is made; the runner carries an empty
                // Maybe, so consumers get no Prediction and no error.
                PredictionRunner(
                    params,
                    Maybe.empty()
                )
            }

            // Both branches yield a runner, so every params emission maps to exactly one runner.
            predictionRunner
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation())

    /**
     * distinctUntilChanged on carriers and regions keeps repeated equal values from creating a new
     * runner; a new runner still appears on every params emission. fareId feeds both the runner
     * params and the solutions request. Nearby dates are not applied here. The "PredictionApi"
     * string is passed to processForFlightProvider as given.
     */
    override fun loadFlights(
        fareId: Fare.Id?
    ): Observable<FlightSearchRunner> = Observables
        .combineLatest(
            carriers.distinctUntilChanged(),
            regions.distinctUntilChanged(),
            searchParamsProvider.getFlightSearchParams()
        )
        .map { (carriers, regions, searchParams) ->
            FlightSearchRunner(
                searchParams.toRunnerParams(fareId),
                predictionAndShopProvider
                    .getSolutionsResponse(searchParams, fareId)
                    .processForFlightProvider(
                        carriers,
                        regions,
                        fareId,
                        "PredictionApi"
                    )
            )
        }
}
