/*
 * Builds ShopFlightsCoordinatorImpl from seventeen lookups in the scope. Managers, providers and
 * the funnel contexts are fetched with no qualifier and no parameters. The two search navigators,
 * tracker, cache manager, remote UI link navigator, social share navigator and loader coordinator
 * receive the caller's definition parameters. Only the search funnel context lookup is guarded: if
 * it throws, an info message is logged and null is passed in its place, so the coordinator is
 * still built. Any other lookup that fails propagates, and no coordinator is built.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorImpl
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.share_views.SocialShareNavigator

import org.koin.core.KoinApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared result type is Any?, so callers get an untyped value and must cast it to use it as
 * a coordinator. The value actually returned is never null.
 */
object ShopFlightsCoordinatorFactory: Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, it: DefinitionParameters): Any? =
            run {
                ShopFlightsCoordinatorImpl(
                        scope.get<StartingPointProvider>(null, null),
                        scope.get<SearchFlightsNavigator> { it },
                        scope.get<SearchFlightsNavigatorV2> { it },
                        scope.get<ShopFunnelContextImpl>(null, null),
                        // The search funnel context is optional; a missing definition yields null.
                        try {
                            // The catch covers every Exception, not only a missing definition. A
                            // failure inside SearchFunnelContextImpl's own construction also ends
                            // up as null here.
                            scope.get<SearchFunnelContextImpl>(null, null)
                        } catch (e: Exception) {
                            // The message is logged at info level and leaves out the caught
                            // exception, so the cause of the failure is not recorded.
                            KoinApplication.logger.info("Can't get instance for ${SearchFunnelContextImpl::class.java}")
                            null
                        },
                        scope.get<ShoppedTripManager>(null, null),
                        scope.get<TripSelectionManager>(null, null),
                        scope.get<ShopFlightsTracker> { it },
                        scope.get<AirCacheManager> { it },
                        scope.get<ConfirmedSliceSelectionManager>(null, null),
                        scope.get<RemoteUiLinkNavigator> { it },
                        scope.get<SocialShareNavigator> { it },
                        scope.get<TravelDatesToFlightFilterSyncManager>(null, null),
                            scope.get<LoaderCoordinator>{ it },
                            scope.get<FlightSearchParamsProvider>(null, null),
                            scope.get<FlightFiltersManager>(null, null),
                            scope.get<PredictionAndShopProvider>(null, null)
                )
            }
}
