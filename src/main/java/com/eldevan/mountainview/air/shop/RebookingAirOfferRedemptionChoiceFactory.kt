/*
 * Assembles the rebooking redemption-choice coordinator from four dependencies in the scope.
 * ShoppedTripManager is fetched with no qualifier and no parameters. The CarrotCash navigator,
 * tracker and loader navigator lookups each receive the caller's definition parameters, so any
 * activity passed in reaches their definitions as well.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.RebookingAirOfferRedemptionChoiceCoordinatorImpl
import com.eldevan.mountainview.flight.search.RebookingOfferLoaderNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingAirOfferRedemptionChoiceFactory: Function2<Scope, DefinitionParameters, RebookingAirOfferRedemptionChoiceCoordinatorImpl> {

    /**
     * The arguments are positional and must match the order of the coordinator constructor's
     * parameters. If any lookup throws, invoke throws too and no coordinator is built.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): RebookingAirOfferRedemptionChoiceCoordinatorImpl = RebookingAirOfferRedemptionChoiceCoordinatorImpl(
            scope.get<ShoppedTripManager>(null),
            scope.get<CarrotCashOfferNavigator> { it },
            scope.get<ShopFlightsTracker> { it },
            scope.get<RebookingOfferLoaderNavigator> { it }
    )

}
