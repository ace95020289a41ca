/*
 * Serves flight price predictions and shopping solutions, remembering each successful result in
 * in-memory maps keyed by the search parameters until clearCache empties them. A solutions lookup
 * comes from the cached adapter or from the remembered entry. It then may fetch the inbound
 * options for a selected outbound fare and merge them in, and it drops invalid flight options
 * before storing the result. Inbound fetches are shared per request through a separate map of
 * cached Maybes. Multicity async shop calls go straight to the prediction API and are mapped to a
 * ShopId.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.prediction.AirPredictionApi
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.api.prediction.ShopInboundRequest
import com.eldevan.air.api.prediction.ShopInboundResponse
import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.prediction.toDomainModel
import com.eldevan.air.api.prediction.toShopAsyncRequest
import com.eldevan.air.api.prediction.toShopMulticityAsyncRequest
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.multicity.SearchMulticitySliceParams
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.instrumentation.rx.ComposableTrackApiTime
import com.eldevan.instrumentation.tracking.InstrumentationTracker
import com.eldevan.mountainview.air.api.filterOutInvalidFlightOptions
import com.eldevan.mountainview.air.asRouteWithIdentifiers

import io.reactivex.Maybe

/**
 * The nonStop flag sent with every prediction and solutions request is the inverse of
 * settings.isFirstWatchCompleted, so searches ask for non-stop results until that flag turns true.
 */
internal class PredictionAndShopClient(
    val settings: WatchesSettingsProvider,
    private val predictionAndShopCachedAdapter: PredictionAndShopCachedAdapter,
    private val airPredictionApi: AirPredictionApi,
    private val instrumentationTracker: InstrumentationTracker,
) : PredictionAndShopProvider {

    /**
     * Written only in doOnSuccess, so an error or an empty completion stores nothing and the next
     * call for the same params goes back to the adapter.
     */
    private val contextLevelPredictionCache: MutableMap<FlightSearchParams, PredictionResponse> = mutableMapOf()
    /**
     * Holds responses after the inbound merge and the filtering, and is rewritten on every
     * successful lookup, including ones served from this map. Inbound options merged for one
     * outbound fare therefore stay for later calls.
     */
    private val contextLevelSolutionCache: MutableMap<FlightSearchParams, SolutionsResponse> = mutableMapOf()
    /**
     * Keyed by the slice params alone; filled only on success, like the other two maps.
     */
    private val contextLevelMulticitySolutionCache: MutableMap<ShopMulticitySliceParams, SolutionsResponse> = mutableMapOf()

    /**
     * Keyed by the whole inbound request, so a different fare, shop id or passenger set gets its
     * own entry. clearCache does not empty this map.
     */
    private val shopInboundMaybes = mutableMapOf<ShopInboundRequest, Maybe<ShopInboundResponse>>()

    // Loads and merges the inbound options of the selected outbound fare when they are not present yet.
    fun SolutionsResponse.mergeAsyncWithInboundIfNeeded(
        flightSearchParams: FlightSearchParams,
        outboundFareId: Fare.Id?
    ): Maybe<SolutionsResponse> {
        // With no outbound fare chosen there is nothing to expand, so the response is returned as
        // is.
        if (outboundFareId == null) return Maybe.just(this)

        // Takes the first option with the matching fareId; the as? cast gives null when that
        // option is not a SliceOption, and the response is then returned unchanged.
        val targetOption =
            getSolutions()
                ?.options
                ?.firstOrNull { it.fareId == outboundFareId.value } as? FlightOption.SliceOption

        val shopId = getSolutions()?.shopId

        // An empty nextOptions means the inbound side has not been loaded yet. After a merge fills
        // it, later calls on the stored response skip the network.
        return if (targetOption != null && shopId != null && targetOption.nextOptions.isEmpty()) {
            // The grouping key mirrors the search: returnDate is set only for
            // TravelDates.RoundTrip and is null for other date types. rebookingFlowType is set
            // only when a rebooking flow is present.
            val shopInboundRequest =
                ShopInboundRequest(
                    shopId = shopId,
                    fareId = outboundFareId.value,
                    alertKey = GroupingKey(
                        filter = flightSearchParams.tripFilter.toApiTripFilter(),
                        grouping =
                            TripGrouping.DateGrouping(
                                route = flightSearchParams.route.asRouteWithIdentifiers().route.toAirportRegionRoute(),
                                departureDate = flightSearchParams.travelDates.departure,
                                returnDate = (flightSearchParams.travelDates as? TravelDates.RoundTrip)?.`return`,
                            )
                    ),
                    shopPassengers = flightSearchParams.passengers.toApiPassengers(),
                    rebookingFlowType = flightSearchParams.rebookingFlow
                        ?.let { RebookingFlowType.ChfarRebook(it.itineraryId.value) },
                    selectedDealId = flightSearchParams.selectedDealId,
                    opaqueDealContext = flightSearchParams.opaqueDealContext
                )

            // The merge is applied to whichever variant the response is. NoSolutionsData and
            // ErrorData come back untouched even though the inbound fetch still ran, because they
            // hold no solutions to merge into.
            shopInboundMaybes
                .getOrPut(shopInboundRequest) {
                    // cache() makes every subscriber share one network call for the same request
                    // and replay its outcome later. A failure removes the entry, so an identical
                    // request later makes a new call.
                    airPredictionApi
                        .shopInbound(shopInboundRequest)
                        .compose { ComposableTrackApiTime<ShopInboundResponse>("/shop/result/inbound", instrumentationTracker).apply(it) }
                        .doOnError { shopInboundMaybes.remove(shopInboundRequest) }
                        .cache()
                }.map { shopInboundResponse ->
                    when (val solutionsResponse = this) {
                        is SolutionsResponse.NoSolutionsData,
                        is SolutionsResponse.ErrorData -> solutionsResponse
                        is SolutionsResponse.NotAvailable ->
                            solutionsResponse.copy(
                                solutions =
                                    solutionsResponse
                                        .solutions
                                        .mergeShopInboundResponse(outboundFareId, shopInboundResponse)
                            )
                        is SolutionsResponse.Success ->
                            solutionsResponse.copy(
                                solutions =
                                    solutionsResponse
                                        .solutions
                                        .mergeShopInboundResponse(outboundFareId, shopInboundResponse)
                            )
                    }
                }
        } else Maybe.just(this)
    }

    /**
     * Returns a new Solutions and leaves the receiver unchanged. Every SliceOption carrying the
     * fare gets the inbound ids, not only the first one. For example, options [Slice(fare A),
     * other, Slice(fare A)] merged for A yield indices [0, 2], and both entries get the same
     * nextOptions.
     */
    private fun Solutions.mergeShopInboundResponse(
        outboundFareIdToMerge: Fare.Id,
        shopInboundResponse: ShopInboundResponse
    ): Solutions {
        // These are the ids the outbound option will point to; the matching slice and fare data
        // arrive in the same response and are merged below.
        val nextOptionIds = shopInboundResponse.nextOptions
        val indices =
            options
                .mapIndexed { index, flightOption -> index to flightOption }
                .filter { it.second is FlightOption.SliceOption && (it.second as? FlightOption.SliceOption)?.fareId == outboundFareIdToMerge.value }
                .map { it.first }

        val newOptions =
            options
                .toMutableList()
                .apply {
                    // The cast cannot fail here, because indices only holds positions that passed
                    // the SliceOption check above.
                    indices.forEach { index ->
                        (get(index) as FlightOption.SliceOption)
                            .let { oldSliceOption ->
                                set(index, oldSliceOption.copy(nextOptions = nextOptionIds))
                            }
                    }
                }

        // The inbound response's slices and fares are joined in front of the existing ones, so the
        // option ids just set can be resolved against this Solutions.
        return copy(
            options = newOptions,
            slices = shopInboundResponse.slices + slices,
            fares = shopInboundResponse.fares + fares,
        )
    }

    /**
     * Equality looks only at the four constructor dependencies, not at the map contents. Two
     * clients built from the same dependencies compare equal even if their stored results differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PredictionAndShopClient

        if (settings != other.settings) return false
        if (predictionAndShopCachedAdapter != other.predictionAndShopCachedAdapter) return false
        if (airPredictionApi != other.airPredictionApi) return false
        if (instrumentationTracker != other.instrumentationTracker) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, with the usual multiply-by-31 step, so
     * equal clients hash alike.
     */
    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + predictionAndShopCachedAdapter.hashCode()
        result = 31 * result + airPredictionApi.hashCode()
        result = 31 * result + instrumentationTracker.hashCode()
        return result
    }

    /**
     * Lists only the dependencies; the stored results are left out.
     */
    override fun toString(): String =
        "PredictionAndShopClient(settings=$settings, predictionAndShopCachedAdapter=$predictionAndShopCachedAdapter, " +
            "airPredictionApi=$airPredictionApi, instrumentationTracker=$instrumentationTracker)"

    /**
     * A hit is returned through Maybe.just without touching the adapter. On a miss the map is
     * written only when the returned Maybe is subscribed and succeeds, not when this method is
     * called.
     */
    override fun getPredictionResponse(flightSearchParams: FlightSearchParams): Maybe<PredictionResponse> =
        when (val cache = contextLevelPredictionCache[flightSearchParams]) {
            null -> predictionAndShopCachedAdapter
                .prediction(
                    tripFilter = flightSearchParams.tripFilter,
                    routeWithIdentifiers = flightSearchParams.route.asRouteWithIdentifiers(),
                    travelDates = flightSearchParams.travelDates,
                    selectedTravelers = flightSearchParams.passengers,
                    nonStop = !settings.isFirstWatchCompleted,
                    flow = flightSearchParams.rebookingFlow,
                    selectedDealId = flightSearchParams.selectedDealId,
                    opaqueDealContext = flightSearchParams.opaqueDealContext
                ).doOnSuccess { contextLevelPredictionCache[flightSearchParams] = it }
            else -> Maybe.just(cache)
        }

    /**
     * On a miss, the adapter result passes through the inbound merge, then filtering, then
     * storage, in that order. This way the stored value already includes any inbound options
     * fetched for outboundFareId.
     */
    override fun getSolutionsResponse(flightSearchParams: FlightSearchParams, outboundFareId: Fare.Id?): Maybe<SolutionsResponse> =
        when (val cache = contextLevelSolutionCache[flightSearchParams]) {
            null -> predictionAndShopCachedAdapter
                .solutions(
                    tripFilter = flightSearchParams.tripFilter,
                    routeWithIdentifiers = flightSearchParams.route.asRouteWithIdentifiers(),
                    travelDates = flightSearchParams.travelDates,
                    selectedTravelers = flightSearchParams.passengers,
                    nonStop = !settings.isFirstWatchCompleted,
                    flow = flightSearchParams.rebookingFlow,
                    id = flightSearchParams.shopId,
                    selectedDealId = flightSearchParams.selectedDealId,
                    opaqueDealContext = flightSearchParams.opaqueDealContext,
                )
                .flatMap { solutions -> solutions.mergeAsyncWithInboundIfNeeded(flightSearchParams, outboundFareId) }
                .map { filteredOutInvalidFlightOptions(it) }
                .doOnSuccess { contextLevelSolutionCache[flightSearchParams] = it }
            else -> {
                // A stored response is not returned directly. It goes through the merge again, so
                // selecting a different outbound fare can still trigger an inbound fetch, and the
                // filtered result replaces the stored entry.
                cache
                    .mergeAsyncWithInboundIfNeeded(flightSearchParams, outboundFareId)
                    .map { filteredOutInvalidFlightOptions(it) }
                    .doOnSuccess { contextLevelSolutionCache[flightSearchParams] = it }
            }
        }

    /**
     * Multicity responses get no inbound merge. A hit is filtered again but not written back, and
     * a miss is filtered before it is stored.
     */
    override fun getMulticitySolutionsResponse(shopMulticitySliceParams: ShopMulticitySliceParams): Maybe<SolutionsResponse> =
        when (val cache = contextLevelMulticitySolutionCache[shopMulticitySliceParams]) {
            null ->
                predictionAndShopCachedAdapter.multicitySolutions(shopMulticitySliceParams)
                    .map { filteredOutInvalidFlightOptions(it) }
                    .doOnSuccess { contextLevelMulticitySolutionCache[shopMulticitySliceParams] = it }
            else -> Maybe.just(filteredOutInvalidFlightOptions(cache))
        }

    /**
     * Nothing is stored here. All slices are sent together in one request tagged with
     * conversationId, and the API response is converted to a ShopId.
     */
    override fun getMulticityCombinedShopAsyncResponse(
        searchMulticitySliceParams: List<SearchMulticitySliceParams>,
        conversationId: String
    ): Maybe<ShopId> =
        airPredictionApi
            .shopMulticityAsync(searchMulticitySliceParams.toShopMulticityAsyncRequest(conversationId))
            .map { it.toDomainModel() }

    /**
     * Same as the combined call, but for a single slice and the single-slice async endpoint; also
     * not stored.
     */
    override fun getMulticityShopAsyncResponse(searchMulticitySliceParams: SearchMulticitySliceParams, conversationId: String): Maybe<ShopId> =
        airPredictionApi
            .shopAsync(searchMulticitySliceParams.toShopAsyncRequest(conversationId))
            .map { it.toDomainModel() }

    /**
     * Empties the three result maps only. shopInboundMaybes keeps its entries, so an inbound fetch
     * that succeeded is still replayed after clearing.
     */
    override fun clearCache() {
        contextLevelPredictionCache.clear()
        contextLevelSolutionCache.clear()
        contextLevelMulticitySolutionCache.clear()
    }

    companion object {
        /**
         * Only NotAvailable and Success carry solutions, so only those two are filtered;
         * NoSolutionsData and ErrorData are returned unchanged. Every solutions and multicity
         * lookup passes its result through here.
         */
        private fun filteredOutInvalidFlightOptions(response: SolutionsResponse) =
            when (response) {
                is SolutionsResponse.NoSolutionsData,
                is SolutionsResponse.ErrorData -> response
                is SolutionsResponse.NotAvailable -> response.copy(solutions = response.solutions.filterOutInvalidFlightOptions())
                is SolutionsResponse.Success -> response.copy(solutions = response.solutions.filterOutInvalidFlightOptions())
            }
    }
}
