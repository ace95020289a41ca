/*
 * Builds an AirXSellCoordinatorImpl for Koin around a navigator resolved from the scope.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.booking.tripsummary.AirXSellCoordinatorImpl
import com.eldevan.mountainview.booking.tripsummary.AirXSellNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirXSellCoordinatorFactory : Function2<Scope, DefinitionParameters, AirXSellCoordinatorImpl> {
    /**
     * The caller's parameters are passed on, so a navigator definition such as
     * AirXSellNavigatorFactory can read the activity at index 0.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): AirXSellCoordinatorImpl =
        AirXSellCoordinatorImpl(
            navigator = scope.get<AirXSellNavigator> { it }
        )
}
