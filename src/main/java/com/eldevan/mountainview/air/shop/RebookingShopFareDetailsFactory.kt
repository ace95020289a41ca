/*
 * Builds the rebooking fare-details coordinator from seven dependencies in the scope. The trip
 * filter provider, trip selection manager and shopped trip manager are fetched with no qualifier
 * and no parameters. The tracker, restartable flow coordinator, CarrotCash navigator and browser
 * coordinator lookups forward the incoming params, so an activity supplied by the caller reaches
 * those definitions.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.RebookingShopFareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingShopFareDetailsFactory: Function2<Scope, DefinitionParameters, RebookingShopFareDetailsCoordinator> {
    /**
     * No lookup here is guarded. If any one of them fails, the exception leaves invoke and no
     * coordinator is created.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RebookingShopFareDetailsCoordinator =
        RebookingShopFareDetailsCoordinator(
                scope.get<TripFilterProvider>(null),
                scope.get<ShopFlightsTracker> { params },
                scope.get<RestartableShoppingFlowCoordinator> { params },
                scope.get<CarrotCashOfferNavigator> { params },
                scope.get<TripSelectionManager>(null),
                scope.get<ShoppedTripManager>(null),
                scope.get<BrowserCoordinator> { params },
        )
}
