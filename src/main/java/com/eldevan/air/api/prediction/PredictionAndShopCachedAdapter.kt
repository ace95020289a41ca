/*
 * Caches flight price predictions and shop results so that repeated requests with the same
 * parameters can share one load. Each public call first turns its parameters into a RequestArgs
 * holding the API request and a string cache key. A successful prediction immediately starts a
 * background shop request, keyed the same way, so that solutionsCache may already hold an entry
 * when solutions() asks for it. Multicity results go through their own cache and key, and clear()
 * empties all three caches.
 */
package com.eldevan.air.api.prediction

import android.annotation.SuppressLint

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.multicity.ShopMulticitySliceParams
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.api.cache.LoadableCache
import com.eldevan.instrumentation.rx.ComposableTrackApiTime
import com.eldevan.instrumentation.tracking.InstrumentationTracker
import com.eldevan.logger.Logger

import io.reactivex.Maybe

/**
 * Prediction and [ShopResponse] cached adapter.
 * For same params, it will return cached response of the request.
 */
class PredictionAndShopCachedAdapter(
        private val airPredictionApi: AirPredictionApi,
        private val shopExperiments: ShopExperiments,
        private val instrumentationTracker: InstrumentationTracker,
        private val logger: Logger,
) {

    /**
     * Wraps the string key used by all three caches, so two requests share an entry only when
     * their identifier strings are equal.
     */
    data class CacheIdentifier(val identifier: String)

    /**
     * Holds a built prediction request together with its cache key and the deal fields. The deal
     * fields are forwarded to the shop request because PredictionRequest does not carry them.
     */
    data class RequestArgs(val request: PredictionRequest,
                           val cacheIdentifier: CacheIdentifier,
                           val selectedDealId: String?,
                           val opaqueDealContext: String?)

    /**
     * Pairs a route with the fully qualified origin and destination ids. requestArgsFor uses those
     * ids to build the cache key, while only the route goes into the request itself.
     */
    data class RouteWithIdentifiers(val route: Route, val originFullyQualifiedId: String, val destinationFullyQualifiedId: String)

    /**
     * Keyed by the identifier from requestArgsFor, which solutionsCache also uses, so a prediction
     * and its shop result are stored under the same key.
     */
    private val predictionCache = LoadableCache<CacheIdentifier, PredictionResponseSource>()
    private val solutionsCache = LoadableCache<CacheIdentifier, SolutionsResponse>()
    /**
     * Kept separate from solutionsCache because multicity keys come from
     * ShopMulticitySliceParams.cacheKey() rather than from requestArgsFor.
     */
    private val multicitySolutionsCache = LoadableCache<CacheIdentifier, SolutionsResponse>()

    /**
     * Extension on RequestArgs, so the receiver supplies both the request and the key, and it is
     * also passed to the prefetch.
     */
    private fun RequestArgs.cachedPrediction(): Maybe<PredictionResponseSource> {
        /**
         * Building this Maybe does not contact the server; the call, its timing and the prefetch
         * in doOnSuccess happen only when the cache subscribes to it.
         */
        val req = airPredictionApi.prediction(request)
                .compose { ComposableTrackApiTime<PredictionResponseSource>("/prediction", instrumentationTracker).apply(it) }
                .doOnSuccess { predictionResponse ->
                    prefetchShopResults(predictionResponse, this)
                }

        /**
         * The cache lookup is done while holding the adapter's lock, the same lock
         * multicitySolutions takes.
         */
        return synchronized(this@PredictionAndShopCachedAdapter) {
            predictionCache.get(req, cacheIdentifier)
        }
    }

    /**
     * With no shop id, the result is derived from a cached prediction; with a shop id, the
     * prediction is skipped and the shop result is loaded directly. Both paths store the result in
     * solutionsCache under the key from requestArgsFor.
     */
    fun solutions(
        tripFilter: TripFilter,
        routeWithIdentifiers: RouteWithIdentifiers,
        travelDates: TravelDates,
        selectedTravelers: TravelersCount,
        nonStop: Boolean,
        flow: RebookingFlow?,
        id: ShopId?,
        selectedDealId: String?,
        opaqueDealContext: String?
    ): Maybe<SolutionsResponse> {

        val cachePredictionArgs = requestArgsFor(
            tripFilter,
            routeWithIdentifiers,
            travelDates,
            selectedTravelers,
            nonStop,
            flow,
            selectedDealId,
            opaqueDealContext
        )

        return if (id == null) {
            // A Failure or NotAvailable prediction is turned into a SolutionsResponse without any
            // shop call. Only a Success may still need /shop/result.
            cachePredictionArgs.cachedPrediction().flatMap { prediction ->
                when (prediction) {
                    is PredictionResponseSource.Failure ->
                        Maybe.just<SolutionsResponse>(SolutionsResponse.ErrorData(prediction.trackingProperties))
                    is PredictionResponseSource.NotAvailable ->
                        Maybe.just<SolutionsResponse>(SolutionsResponse.NotAvailable(prediction.solutions, prediction.trackingProperties))
                    is PredictionResponseSource.Success ->
                        prediction.loadShopIfNecessary(
                                request = cachePredictionArgs.request,
                                selectedDealId = cachePredictionArgs.selectedDealId,
                                opaqueDealContext = cachePredictionArgs.opaqueDealContext)
                }.let { maybe ->
                    solutionsCache.get(maybe, cachePredictionArgs.cacheIdentifier)
                }
            }
        } else {
            // The rebooking flow is passed here too, so this produces the same cache key as the
            // prediction path.
            val predictionRequest = requestArgsFor(
                tripFilter,
                routeWithIdentifiers,
                travelDates,
                selectedTravelers,
                nonStop,
                flow,
                selectedDealId,
                opaqueDealContext
            )

            // Only the alert key and passengers are taken from the prediction request here.
            // recentPrice, the rebooking type and the prediction-derived fields are sent as null.
            predictionRequest.loadByShopId(id)
        }
    }

    fun prediction(tripFilter: TripFilter,
                   routeWithIdentifiers: RouteWithIdentifiers,
                   travelDates: TravelDates,
                   selectedTravelers: TravelersCount,
                   nonStop: Boolean,
                   flow: RebookingFlow?,
                   selectedDealId: String?,
                   opaqueDealContext: String?): Maybe<PredictionResponse> {
        // Shares predictionCache with solutions(), so calling prediction() and then solutions()
        // with the same arguments looks up one key.
        return requestArgsFor(
            tripFilter,
            routeWithIdentifiers,
            travelDates,
            selectedTravelers,
            nonStop,
            flow,
            selectedDealId,
            opaqueDealContext
        )
                .cachedPrediction()
                .map(::asPredictionResponse)
    }

    /**
     * Builds the request and its cache key from the same arguments, so anything that changes the
     * request should also be added to the identifier list.
     */
    private fun requestArgsFor(
        tripFilter: TripFilter,
        routeWithIdentifiers: RouteWithIdentifiers,
        travelDates: TravelDates,
        selectedTravelers: TravelersCount,
        nonStop: Boolean,
        flow: RebookingFlow?,
        selectedDealId: String?,
        opaqueDealContext: String?
    ): RequestArgs {
        // For a one-way trip the return date is null because the safe cast fails. A round trip
        // passes both dates.
        val alertKey = GroupingKey(
            tripFilter.toApiTripFilter(),
            TripGrouping.DateGrouping(
                routeWithIdentifiers.route.toAirportRegionRoute(),
                travelDates.departure,
                (travelDates as? TravelDates.RoundTrip)?.`return`
            )
        )
        // The rebooking flow is sent as a ChfarRebook carrying the itinerary id.
        // latencyImprovements is read from the experiment at each call and is not part of the
        // cache key.
        val predictionRequest = PredictionRequest(
            alertKey,
            nonStop,
            false,
            null,
            shopPassengers = selectedTravelers.toApiPassengers(),
            rebookingFlowType = flow?.let { RebookingFlowType.ChfarRebook(it.itineraryId.value) },
            latencyImprovements = shopExperiments.isLatencyImprovementsAvailable()
        )

        // The cache key is built from every parameter that changes the request
        val identifier = "prediction-shop-" + listOfNotNull(
            routeWithIdentifiers.originFullyQualifiedId,
            routeWithIdentifiers.destinationFullyQualifiedId,
            travelDates.toString(),
            tripFilter.toString(),
            selectedTravelers.toString(),
            nonStop.toString(),
            flow?.let { it.itineraryId.value.toString() },
            selectedDealId,
            opaqueDealContext
        ).joinToString("-")

        // The identifier is "prediction-shop-" followed by the origin and destination ids, then
        // the toString of dates, filter, travelers and the non-stop flag, then the rebooking
        // itinerary id, joined by "-". listOfNotNull skips a null flow, deal id or context rather
        // than leaving an empty segment. With all three null, the key ends after the non-stop flag.
        return RequestArgs(predictionRequest, CacheIdentifier(identifier), selectedDealId, opaqueDealContext)
    }

    /**
     * Shop results loaded by id go into solutionsCache under the same key as the prediction path,
     * so either path can use an entry stored by the other.
     */
    private fun RequestArgs.loadByShopId(id: ShopId): Maybe<SolutionsResponse> {
        val shopRequest = ShopRequest(
            asyncShopId = id.value,
            alertKey = request.alertKey,
            recentPrice = null,
            rebookingFlowType = null,
            shopPassengers = request.shopPassengers,
            purchaseRecommendation = null,
            deal = null,
            forecastTargetPrice = null,
            selectedDealId = selectedDealId,
            opaqueDealContext = opaqueDealContext
        )

        // Passes through the same "/shop/result" timing and response mapping as the prefetch and
        // loadShopIfNecessary.
        val request = airPredictionApi.shop(shopRequest)
            .compose { ComposableTrackApiTime<ShopResponse>("/shop/result", instrumentationTracker).apply(it) }
            .map(::asSolutionResponse)

        return solutionsCache.get(request, cacheIdentifier)
    }

    /**
     * Returns the solutions already in the prediction when it has no asyncShopId. Otherwise it
     * fetches them from /shop/result using that id.
     */
    private fun PredictionResponseSource.Success.loadShopIfNecessary(
            request: PredictionRequest,
            selectedDealId: String?,
            opaqueDealContext: String?): Maybe<SolutionsResponse> {
        return asyncShopId?.let { shopId ->
            val shopRequest = asShopRequest(
                request,
                shopId,
                this,
                selectedDealId,
                opaqueDealContext
            )

            airPredictionApi.shop(shopRequest)
                .compose { ComposableTrackApiTime<ShopResponse>("/shop/result", instrumentationTracker).apply(it) }
                .map(::asSolutionResponse)
        } ?: Maybe.just(SolutionsResponse.Success(solutions, trackingProperties))
    }

    /**
     * Chooses the V2 endpoint when a combined shop id is present and the original endpoint
     * otherwise. Both results are timed under the same "/shop/multicityResult" label.
     */
    fun multicitySolutions(shopMulticitySliceParams: ShopMulticitySliceParams): Maybe<SolutionsResponse> {

        val shopRequest = shopMulticitySliceParams.combinedShopId?.let { combinedShopId ->
            airPredictionApi.shopMulticityResultV2(shopMulticitySliceParams.toApiV2(combinedShopId))
        } ?: airPredictionApi.shopMulticityResult(shopMulticitySliceParams.toApi())

        val request = shopRequest
            .compose { ComposableTrackApiTime<ShopResponse>("/shop/multicityResult", instrumentationTracker).apply(it) }
            .map(::asSolutionResponse)

        // The key depends only on the slice params, so the V2 and original endpoints share one
        // entry for equal params.
        val cacheIdentifier = CacheIdentifier(identifier = shopMulticitySliceParams.cacheKey())
        return synchronized(this@PredictionAndShopCachedAdapter) {
            multicitySolutionsCache.get(request, cacheIdentifier)
        }
    }

    /**
     * Empties all three caches, so later calls load again from the API.
     */
    fun clear() {
        predictionCache.invalidateAll()
        solutionsCache.invalidateAll()
        multicitySolutionsCache.invalidateAll()
    }

    /**
     * The returned Disposable is deliberately dropped, so the prefetch cannot be cancelled from
     * here. The success value is discarded and only failures are logged.
     */
    @SuppressLint("CheckResult")
    private fun prefetchShopResults(
            predictionResponse: PredictionResponseSource,
            predictionRequestArgs: RequestArgs
    ) {
        // Does nothing when the response has no async shop id. For example, a Failure without one
        // makes no /shop/result call.
        getAsyncShopId(predictionResponse)?.let { shopId ->
            val shopRequest = asShopRequest(
                predictionRequestArgs.request,
                shopId,
                predictionResponse,
                predictionRequestArgs.selectedDealId,
                predictionRequestArgs.opaqueDealContext
            )

            val req = airPredictionApi.shop(shopRequest)
                    .compose { ComposableTrackApiTime<ShopResponse>("/shop/result", instrumentationTracker).apply(it) }
                    .map(::asSolutionResponse)

            // Stores the shop result under the prediction's own key, which is the key solutions()
            // later reads for the same parameters.
            solutionsCache.get(req, predictionRequestArgs.cacheIdentifier)
                    .subscribe({ /*discarded*/ }, { throwable ->
                        logger.e(Exception("Prefetching shop results failed", throwable))
                    })
        }
    }

    /**
     * Copies the alert key, recent price, rebooking type and passengers from the prediction
     * request. The purchase recommendation, deal and forecast target price are read from the
     * prediction response.
     */
    private fun asShopRequest(
            request: PredictionRequest,
            shopId: String,
            predictionResponse: PredictionResponseSource,
            selectedDealId: String?,
            opaqueDealContext: String?
    ) = ShopRequest(
            asyncShopId = shopId,
            alertKey = request.alertKey,
            recentPrice = request.recentPrice,
            rebookingFlowType = request.rebookingFlowType,
            shopPassengers = request.shopPassengers,
            purchaseRecommendation = getRecommendation(predictionResponse),
            deal = getDealness(predictionResponse),
            forecastTargetPrice = getForecastTargetPrice(predictionResponse),
            selectedDealId = selectedDealId,
            opaqueDealContext = opaqueDealContext
    )

    /**
     * Maps each ShopResponse variant to one SolutionsResponse, keeping its trackingProperties. For
     * example, NoSolutions becomes NoSolutionsData.
     */
    private fun asSolutionResponse(response: ShopResponse) =
            when (response) {
                is ShopResponse.NoSolutions -> SolutionsResponse.NoSolutionsData(response.trackingProperties)
                is ShopResponse.Success -> SolutionsResponse.Success(response.solutions, response.trackingProperties)
                is ShopResponse.Error -> SolutionsResponse.ErrorData(response.trackingProperties)
            }
}
