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
 * Arguments are passed by position, so their order must match the ShopFlightsCoordinatorImpl
 * constructor. A null qualifier selects the unnamed definition.
 */
internal object ShopFlightsCoordinatorFactory : Function2<Scope, DefinitionParameters, ShopFlightsCoordinatorImpl> {
    /**
     * Dependencies given a parameters wrapper receive the same parameters this coordinator was
     * requested with. The rest resolve without any parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFlightsCoordinatorImpl = ShopFlightsCoordinatorImpl(
        scope.get<StartingPointProvider>(),
        scope.get<SearchFlightsNavigator>(null, SearchFlightsNavigatorParameters(parameters)),
        scope.get<SearchFlightsNavigatorV2>(null, SearchFlightsNavigatorV2Parameters(parameters)),
        scope.get<ShopFunnelContextImpl>(),
        // The search funnel context is optional; a missing definition yields null.
        try {
            // Any exception is caught here, so a failure while building the context also yields
            // null instead of failing the whole coordinator.
            scope.get<SearchFunnelContextImpl>()
        } catch (e: Exception) {
            // Logged at info level only; the coordinator is still built, with a null context.
            KoinApplication.logger.info("Can't get instance for ${SearchFunnelContextImpl::class.java}")
            null
        },
        scope.get<ShoppedTripManager>(),
        scope.get<TripSelectionManager>(),
        scope.get<ShopFlightsTracker>(null, ShopFlightsTrackerParameters(parameters)),
        scope.get<AirCacheManager>(null, AirCacheManagerParameters(parameters)),
        scope.get<ConfirmedSliceSelectionManager>(),
        scope.get<RemoteUiLinkNavigator>(null, RemoteUiLinkNavigatorParameters(parameters)),
        scope.get<SocialShareNavigator>(null, SocialShareNavigatorParameters(parameters)),
        scope.get<TravelDatesToFlightFilterSyncManager>(),
        scope.get<LoaderCoordinator>(null, LoaderCoordinatorParameters(parameters)),
        scope.get<FlightSearchParamsProvider>(),
        scope.get<FlightFiltersManager>(),
        scope.get<PredictionAndShopProvider>(),
    )
}
