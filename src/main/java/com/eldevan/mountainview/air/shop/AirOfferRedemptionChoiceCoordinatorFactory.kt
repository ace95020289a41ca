/*
 * Builds an AirOfferRedemptionChoiceCoordinatorImpl from the Koin scope. The trip manager is
 * fetched without parameters. The navigator and tracker lookups both receive the caller's
 * definition parameters, each wrapped in its own provider class.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.mountainview.flight.search.AirOfferRedemptionChoiceCoordinatorImpl
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirOfferRedemptionChoiceCoordinatorFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The declared result is Any, so the caller must cast it to the coordinator type it
        // expects.
        return AirOfferRedemptionChoiceCoordinatorImpl(
            shoppedTripManager = scope.get<ShoppedTripManager>(),
            navigator = scope.get<CarrotCashOfferNavigator>(parameters = CarrotCashOfferNavigatorParams(parameters)),
            tracker = scope.get<ShopFlightsTracker>(parameters = ShopFlightsTrackerParams(parameters))
        )
    }
}
