/*
 * Builds the offer redemption choice coordinator for the multicity shop scope from three
 * dependencies resolved in that scope, passing this definition's parameters on to the navigator
 * and tracker so they get the same caller-supplied values.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.mountainview.flight.search.AirOfferRedemptionChoiceCoordinatorImpl
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirOfferRedemptionChoiceCoordinatorFactory : Function2<Scope, DefinitionParameters, AirOfferRedemptionChoiceCoordinatorImpl> {
    /**
     * The trip manager is resolved without parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = AirOfferRedemptionChoiceCoordinatorImpl(scope.get<ShoppedTripManager>(),
        scope.get<CarrotCashOfferNavigator> { params },
        scope.get<ShopFlightsTracker> { params })
}
