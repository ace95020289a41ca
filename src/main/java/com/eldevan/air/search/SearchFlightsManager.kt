/*
 * Turns flight search results from a FlightProvider into filtered, sorted lists and into fares
 * grouped by shelf rating. Each call subscribes to loadFlights and switchMaps every emitted
 * FlightSearchRunner into its own chain. That chain maps the runner's Maybe response once into a
 * FlightListResponse, which carries the filter options, shelf rating bounds and unfiltered counts.
 * It wraps the result with toLoadableData using the runner's params, then filters and sorts every
 * Success state with the given Filters and Sort. The rated-fares methods reuse the outbound and
 * inbound chains and keep only Success emissions.
 */
package com.eldevan.air.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TripDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunner
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.Response
import com.eldevan.air.search.SortedFlightsManager.FiltersData
import com.eldevan.air.search.SortedFlightsManager.FlightListResponse
import com.eldevan.air.search.SortedFlightsManager.InformationTag
import com.eldevan.air.search.SortedFlightsManager.Item
import com.eldevan.air.search.SortedFlightsManager.SliceData
import com.eldevan.air.search.SortedFlightsManager.Sort
import com.eldevan.air.search.SortedFlightsManager.VirtualInterlineData
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.instrumentation.DefaultInstrumentationHolder
import com.eldevan.instrumentation.InstrumentationHolder
import com.eldevan.instrumentation.instrumentationAddTiming
import com.eldevan.instrumentation.instrumentationApplyFrom
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import org.joda.time.LocalDate

/**
 * Holds no mutable state beyond its two dependencies, so every public call builds an independent
 * Observable chain. The experiments manager is read only when the airline filter is evaluated.
 */
class SearchFlightsManager(
    private val flightProvider: FlightProvider,
    private val searchFlightsExperimentManager: AirSearchExperimentsManager
) : SortedFlightsManager,
    RatedFaresManager {

    /**
     * Uses Recommended sort and keeps hidden rows so the grouping sees every fare. ofType drops
     * Loading and Failure states, so nothing is emitted until a load succeeds.
     */
    override fun getRatedInboundFares(
        sliceId: Slice.Id,
        outboundFareId: Fare.Id,
        filters: Filters
    ): Observable<Map<ShelfRating, List<Fare>>> =
        getSortedInboundFlightsList(
            sort = Sort.Recommended,
            outboundFareId = outboundFareId,
            filters = filters,
            removeHiddenRows = false
        )
            .ofType<Success<FlightSearchRunnerParams, FlightListResponse>>()
            .buildResponse(sliceId)

    /**
     * Same path as the inbound variant, but it goes through the outbound list, which asks the
     * provider for flights with no outbound fare.
     */
    override fun getRatedOutboundFares(
        sliceId: Slice.Id,
        filters: Filters
    ): Observable<Map<ShelfRating, List<Fare>>> =
        getSortedOutboundFlightsList(
            sort = Sort.Recommended,
            filters = filters,
            removeHiddenRows = false
        )
            .ofType<Success<FlightSearchRunnerParams, FlightListResponse>>()
            .buildResponse(sliceId)

    /**
     * Passes the same sort as both default and explicit. Because the explicit sort is non-null, it
     * always wins over any sort carried in the response.
     */
    override fun getSortedInboundFlightsList(
        sort: Sort,
        outboundFareId: Fare.Id,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> =
        getSortedInboundFlightsList(sort, sort, outboundFareId, filters, removeHiddenRows)

    /**
     * switchMap disposes the previous runner's chain whenever the provider emits a new runner, so
     * only the latest search's states reach subscribers.
     */
    override fun getSortedInboundFlightsList(
        defaultSort: Sort,
        sort: Sort?,
        outboundFareId: Fare.Id,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> =
        flightProvider.loadFlights(outboundFareId)
            .switchMap { runner ->
                searchListStateObservable(runner, defaultSort, sort, filters, removeHiddenRows)
            }

    override fun getSortedOutboundFlightsList(
        sort: Sort,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> =
        getSortedOutboundFlightsList(sort, sort, filters, removeHiddenRows)

    /**
     * Calls loadFlights with a null fare id, which is what distinguishes the outbound search from
     * the inbound one keyed by a selected outbound fare.
     */
    override fun getSortedOutboundFlightsList(
        defaultSort: Sort,
        sort: Sort?,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> =
        flightProvider.loadFlights(null)
            .switchMap { runner ->
                searchListStateObservable(runner, defaultSort, sort, filters, removeHiddenRows)
            } ?: Observable.empty()

    // Groups the fares of the given slice by their shelf rating
    private fun Observable<Success<FlightSearchRunnerParams, FlightListResponse>>.buildResponse(
        sliceId: Slice.Id
    ): Observable<Map<ShelfRating, List<Fare>>> =
        map { success ->
            success.data.slicesData
                .filter { it.slice.id == sliceId }
                .groupBy({ it.shelfRating }, { it.fare })
        }

    /**
     * The response is converted once per runner, before toLoadableData. Filtering and sorting then
     * run on each LoadableData state that toLoadableData emits, with the runner's params attached.
     */
    private fun searchListStateObservable(
        runner: FlightSearchRunner,
        defaultSort: Sort,
        sort: Sort?,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> = runner.response
        .map { it.toFlightsListResponse(runner) }
        .toLoadableData(runner.params)
        .map { it.toSearchListState(defaultSort, sort, filters, removeHiddenRows) }

    /**
     * Builds the unfiltered response. Filter options, shelf bounds and counts are all computed
     * here from the full flightsList, so they do not shrink when filters are applied later.
     */
    private fun Response.toFlightsListResponse(runner: FlightSearchRunner): FlightListResponse {
        val shelfRatings = flightsList.map(SliceData::shelfRating)
        // For ratings 2, 0 and 3 the minimum is 0 and the maximum is 3. An empty list gives 0 for
        // both, and a minimum equal to Int.MAX_VALUE also falls back to 0.
        val minimumShelfRating =
            shelfRatings.minByOrNull { it.value }?.takeIf { it.value < Int.MAX_VALUE } ?: ShelfRating(0)
        // A maximum of 0 or less falls back to ShelfRating(0), so negative ratings never become
        // the upper bound.
        val maximumShelfRating =
            shelfRatings.maxByOrNull { it.value }?.takeIf { it.value > 0 } ?: ShelfRating(0)

        val route = runner.params.route
        // Each option list is deduplicated through a LinkedHashSet before sorting, so equal values
        // appear once. Duration and price entries pair the displayed value with its sort key,
        // which means two fares count as distinct when either part differs. Origins and
        // destinations go through dedupAndSortByNumberOfOccurrences instead of a plain sort.
        val filtersData = FiltersData(
            route.origin.name,
            route.destination.name,
            flightsList
                .mapTo(LinkedHashSet()) { it.slice.airline }
                .sortedBy { it.name },
            flightsList
                .map { it.slice.route.origin }
                .dedupAndSortByNumberOfOccurrences(),
            flightsList
                .map { it.slice.route.destination }
                .dedupAndSortByNumberOfOccurrences(),
            flightsList
                .mapTo(LinkedHashSet()) { FiltersData.DurationData(it.slice.duration, it.sorts.duration) }
                .sortedBy { it.duration },
            flightsList
                .mapTo(LinkedHashSet()) { it.slice.arrival }
                .sorted(),
            flightsList
                .mapTo(LinkedHashSet()) { it.slice.departure }
                .sorted(),
            flightsList
                .mapTo(LinkedHashSet()) { FiltersData.Price(it.fare.price, it.sorts.price) }
                .sortedBy { it.price },
            flightsList
                .mapTo(LinkedHashSet()) { it.sorts.layoverDuration }
                .sorted()
        )

        // Keeps totalInvolvedAirlines only for fares with isVi set and zeroes it for every other
        // slice.
        val slicesData = flightsList.map { sliceData ->
            sliceData.copy(
                slice = sliceData.slice.copy(
                    totalInvolvedAirlines = if (sliceData.fare.isVi) {
                        sliceData.slice.totalInvolvedAirlines
                    } else {
                        0
                    }
                )
            )
        }

        // totalUnfilteredFlights is the size before any filter runs. unfilteredFlightsPerShelf
        // counts slices per shelf rating value: ratings 1, 1 and 2 give {1=2, 2=1}.
        return FlightListResponse(
            slicesData = slicesData,
            outboundSlice = outboundSlice,
            minimumShelfRating = minimumShelfRating,
            maximumShelfRating = maximumShelfRating,
            resultsTrackingProperties = resultsTrackingProperties,
            filtersData = filtersData,
            takeovers = takeovers,
            walletToggleString = walletToggleString,
            highestDiscountItem = highestDiscountItem,
            carrotCashBackItem = carrotCashBackItem,
            virtualInterlineData = virtualInterlineData,
            totalUnfilteredFlights = slicesData.size,
            unfilteredFlightsPerShelf = HashMap<Int, Int>().also { map ->
                flightsList.forEach { map[it.shelfRating.value] = (map[it.shelfRating.value] ?: 0) + 1 }
            },
            shopId = shopId,
            sort = sort,
            flow = flow
        ).also {
            // Copies the instrumentation gathered on the Response first, then adds this step's
            // timing mark on top of it.
            it.instrumentationApplyFrom(this)
            it.instrumentationAddTiming("SearchFlightsManager:toFlightsListResponse")
        }
    }

    /**
     * Loading and Failure pass through untouched. Success is rebuilt with the filtered and sorted
     * slices, and every other field is copied from the unfiltered response, including the
     * unfiltered counts.
     */
    private fun LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>.toSearchListState(
        defaultSort: Sort,
        sort: Sort?,
        filters: Filters,
        removeHiddenRows: Boolean
    ): LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable> = when (this) {
        is Loading -> this
        is Failure -> this
        is Success -> {
            data.instrumentationAddTiming("BeforeFilterSort")
            val response = data
            // The applied sort is the explicit sort, then the response's sort, then the default.
            // For example, a null sort with a response sort of Price and a default of Recommended
            // sorts by Price. sortedWith is stable, so slices that tie on every comparator keep
            // their provider order.
            val slicesData = response.slicesData
                .filter { isSliceKept(it, filters, removeHiddenRows) }
                .sortedWith(slicesDataFeedComparator(sort ?: response.sort ?: defaultSort))

            // The sort field keeps response.sort rather than the sort actually applied above.
            Success(
                params,
                FlightListResponse(
                    slicesData = slicesData,
                    outboundSlice = response.outboundSlice,
                    minimumShelfRating = response.minimumShelfRating,
                    maximumShelfRating = response.maximumShelfRating,
                    resultsTrackingProperties = response.resultsTrackingProperties,
                    filtersData = response.filtersData,
                    takeovers = response.takeovers,
                    walletToggleString = response.walletToggleString,
                    highestDiscountItem = response.highestDiscountItem,
                    carrotCashBackItem = response.carrotCashBackItem,
                    virtualInterlineData = response.virtualInterlineData,
                    totalUnfilteredFlights = response.totalUnfilteredFlights,
                    unfilteredFlightsPerShelf = response.unfilteredFlightsPerShelf,
                    shopId = response.shopId,
                    sort = response.sort,
                    flow = response.flow
                ).also {
                    it.instrumentationApplyFrom(data)
                    it.instrumentationAddTiming("SearchFlightsManager:toSearchListStateObservable")
                }
            )
        }
    }

    /**
     * The when returns at the first failing filter, so a slice is kept only if every non-null
     * filter accepts it.
     */
    private fun isSliceKept(
        data: SliceData,
        filters: Filters,
        removeHiddenRows: Boolean
    ): Boolean {
        // Pinned promotions bypass the filters; every other slice has to pass all of them
        val isSliceKept = when {
            data.promotionDetail?.pinnedIndex != null -> true
            // A non-null zeroDollarsChanges filter requires the slice to carry at least one
            // ZeroDollarsChanges information tag.
            filters.zeroDollarsChanges != null && data.informationTags.none { it.type == InformationTag.Type.ZeroDollarsChanges } -> false
            // With isAirAirlinesFilterRequireAll set, the first clause is always true, so every
            // segment's airline must be in validAirlineCodes. With it unset, the second clause is
            // always true, so only the slice's own airline is checked.
            filters.airline != null && !(
                (data.slice.airline.code in filters.airline.validAirlineCodes || searchFlightsExperimentManager.isAirAirlinesFilterRequireAll) &&
                    (data.segments.all { it.airline.code in filters.airline.validAirlineCodes } || !searchFlightsExperimentManager.isAirAirlinesFilterRequireAll)
                ) -> false
            filters.airportDepartFrom != null && data.slice.route.origin.code !in filters.airportDepartFrom.airportCodes -> false
            filters.airportArriveAt != null && data.slice.route.destination.code !in filters.airportArriveAt.airportCodes -> false
            // maximumStops is inclusive: a maximum of 1 keeps direct flights and one-stop flights.
            filters.stops != null && data.sorts.stops > filters.stops.maximumStops -> false
            // The layover range is applied only while enabled is true, and both bounds are
            // inclusive.
            filters.layoverDuration != null && filters.layoverDuration.enabled &&
                data.sorts.layoverDuration !in filters.layoverDuration.minimum..filters.layoverDuration.maximum -> false
            // Arrival and departure windows are closed ranges, so a time equal to either bound is
            // kept.
            filters.arrivalTime != null && data.slice.arrival !in filters.arrivalTime.minimum..filters.arrivalTime.maximum -> false
            filters.departureTime != null && data.slice.departure !in filters.departureTime.minimum..filters.departureTime.maximum -> false
            // Excluding basic and low-cost fares is done by dropping every slice whose shelf
            // rating value is 0.
            filters.excludeBasicAndLcc != null && data.shelfRating.value == 0 -> false
            filters.onlyExclusiveFares != null && !data.fare.isVi -> false
            else -> true
        }

        // The hidden-row check runs after the when, so it removes hidden rows even for pinned
        // promotions whenever removeHiddenRows is true.
        return isSliceKept && (!removeHiddenRows || !data.isRowHidden)
    }

    /**
     * In this class, loadFlights receives null for the outbound search and the selected outbound
     * fare id for the inbound search. Each emitted runner replaces the previous one downstream.
     */
    interface FlightProvider {
        fun loadFlights(outboundFareId: Fare.Id?): Observable<FlightSearchRunner>

        /**
         * Pairs the search params with a Maybe response. The params are attached to every
         * LoadableData state produced from that response.
         */
        data class FlightSearchRunner(
            val params: FlightSearchRunnerParams,
            val response: Maybe<Response>
        )

        data class FlightSearchRunnerParams(
            val route: Route,
            val travelDate: LocalDate,
            val tripDates: TripDates,
            val tripFilter: TripFilter,
            val slicePart: SlicePart,
            val rebookingFlow: RebookingFlow?
        )

        /**
         * Delegates InstrumentationHolder to a fresh DefaultInstrumentationHolder per instance,
         * which is where toFlightsListResponse copies its instrumentation from.
         */
        data class Response(
            val flightsList: List<SliceData>,
            val outboundSlice: Slice?,
            val takeovers: List<ContentModelData.Component.SmallTakeover>?,
            val resultsTrackingProperties: Trackable?,
            val walletToggleString: String?,
            val highestDiscountItem: Item?,
            val carrotCashBackItem: Item?,
            val virtualInterlineData: VirtualInterlineData?,
            val shopId: String?,
            val sort: Sort?,
            val flow: Flow?
        ) : InstrumentationHolder by DefaultInstrumentationHolder()
    }

    interface PredictionProvider {
        fun loadPredictions(): Observable<PredictionRunner>

        data class Prediction(
            val forecast: Forecast?,
            val lodgingRecommendations: List<Recommendedlodging>?,
            val hasFlights: Boolean,
            val incentivesDetails: ContentModelData.Component.AnnouncementDetails?,
            val trackingProperties: Trackable?,
            val contextTrackingProperties: Trackable?,
            val homesCrossSell: FlightsCrossSellData?
        )

        /**
         * Pairs the search params with a Maybe prediction, in the same shape as
         * FlightSearchRunner.
         */
        data class PredictionRunner(
            val params: FlightSearchParams,
            val response: Maybe<Prediction>
        )
    }

    interface FareDetailProvider {
        fun loadFareDetailsForTrip(tripReference: TripReference): Maybe<FareDetailsManager.TripFareDetails>
    }

    private companion object {

        /**
         * Leads every sort chain. Slices with a promotion pinnedIndex come first in ascending
         * index order, and all others tie as null at the end.
         */
        private val promotionComparator =
            compareBy<SliceData, Int?>(nullsLast()) { it.promotionDetail?.pinnedIndex }

        /**
         * With Recommended sort, any recommendation pinnedIndex is used directly as the key. With
         * other sorts, only pinnedIndex 0 gets a key: its negated score, so a score of 0.8 gives
         * -0.8 and higher scores come first. Such a slice must carry a score. Every other slice
         * gets Double.MAX_VALUE, so they all tie and fall through to the next comparator.
         */
        private fun recommendationsLabelValue(data: SliceData, sort: Sort) =
            data.recommendations?.let { recommendations ->
                if (recommendations.pinnedIndex != null) {
                    if (sort == Sort.Recommended) {
                        recommendations.pinnedIndex.toDouble()
                    } else {
                        if (recommendations.pinnedIndex == 0) {
                            recommendations.score!!.value * -1
                        } else {
                            Double.MAX_VALUE
                        }
                    }
                } else {
                    Double.MAX_VALUE
                }
            } ?: Double.MAX_VALUE

        private fun Sort.recommendationsLabelComparator() =
            compareBy<SliceData, Double?>(nullsLast()) { recommendationsLabelValue(it, this) }

        /**
         * Negating the score orders higher scores first. A missing score is treated as
         * Double.MIN_VALUE, the smallest positive double, before negation.
         */
        private val recommendationsScoreComparator =
            compareBy<SliceData, Double?>(nullsLast()) { (it.recommendations?.score?.value ?: Double.MIN_VALUE) * -1 }

        /**
         * Orders by pricingSortValue ascending, with slices lacking one placed after all priced
         * slices.
         */
        private val priceComparator =
            compareBy<SliceData, Double?>(nullsLast()) { it.fare.pricingSortValue }

        /**
         * These comparators sort ascending by their raw keys and are used only as primary keys or
         * tie-breakers in the chains below.
         */
        private val durationComparator = compareBy<SliceData> { it.sorts.duration }
        private val departureTimeComparator = compareBy<SliceData> { it.slice.departure }
        private val arrivalTimeComparator = compareBy<SliceData> { it.slice.arrival }
        private val stopsComparator = compareBy<SliceData> { it.sorts.stops }

        // Combine multiple comparator to create a sort on multiple criteria
        private fun slicesDataFeedComparator(sort: Sort): Comparator<SliceData> =
            when (sort) {
                // After pinned promotions and recommendation labels, Price orders by price, then
                // stops, duration and departure time.
                Sort.Price -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(priceComparator)
                    .then(stopsComparator)
                    .then(durationComparator)
                    .then(departureTimeComparator)
                // ArrivalTime breaks arrival ties by price, then stops, then duration.
                Sort.ArrivalTime -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(arrivalTimeComparator)
                    .then(priceComparator)
                    .then(stopsComparator)
                    .then(durationComparator)
                // DepartureTime breaks departure ties by price, then stops, then duration.
                Sort.DepartureTime -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(departureTimeComparator)
                    .then(priceComparator)
                    .then(stopsComparator)
                    .then(durationComparator)
                // Stops breaks ties by price, then duration, then departure time.
                Sort.Stops -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(stopsComparator)
                    .then(priceComparator)
                    .then(durationComparator)
                    .then(departureTimeComparator)
                // Duration breaks ties by price, then stops, then departure time.
                Sort.Duration -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(durationComparator)
                    .then(priceComparator)
                    .then(stopsComparator)
                    .then(departureTimeComparator)
                // Recommended has no price or time tie-breakers. Slices that are equal in pinned
                // order and score keep their input order.
                Sort.Recommended -> promotionComparator
                    .then(sort.recommendationsLabelComparator())
                    .then(recommendationsScoreComparator)
            }
    }
}
