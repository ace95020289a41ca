/*
 * Assembles a ShopFareDetailsCoordinator from the Koin scope. The tracker, restartable flow
 * coordinator, offer navigator and browser coordinator lookups all receive the caller's definition
 * parameters. They get them either through wrapper classes or through inline lambdas that return
 * the same object. The filter provider and the two trip managers are fetched without parameters,
 * and the search funnel context may end up null.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.ShopFareDetailsCoordinator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopFareDetailsCoordinatorFactory : (Scope, DefinitionParameters) -> Any {

    /**
     * Only the search funnel context uses getOrNull. Every other dependency uses get, so a missing
     * definition for any of them makes Koin throw and construction fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        ShopFareDetailsCoordinator(
            shopTripFilterProvider = scope.get<TripFilterProvider>(),
            tracker = scope.get<ShopFlightsTracker>(parameters = ShopFlightsTrackerParams(parameters)),
            // Logs and yields null when no search funnel context is available
            searchFunnelContext = scope.getOrNull<SearchFunnelContext>(),
            restartableShoppingFlowCoordinator = scope.get<RestartableShoppingFlowCoordinator>(parameters = { parameters }),
            carrotCashOfferNavigator = scope.get<CarrotCashOfferNavigator>(parameters = CarrotCashOfferNavigatorParams(parameters)),
            tripSelectionManager = scope.get<TripSelectionManager>(),
            shoppedTripManager = scope.get<ShoppedTripManager>(),
            browserCoordinator = scope.get<BrowserCoordinator>(parameters = { parameters })
        )
}
