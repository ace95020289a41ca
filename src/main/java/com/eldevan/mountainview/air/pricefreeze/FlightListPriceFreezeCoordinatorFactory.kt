/*
 * Koin definition function that assembles a FlightListPriceFreezeCoordinatorImpl from four objects
 * resolved out of the calling scope.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.google.gson.Gson
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightListPriceFreezeCoordinatorFactory: (Scope, DefinitionParameters) -> FlightListPriceFreezeCoordinatorImpl {
    /**
     * The caller's definition parameters are forwarded to the remote UI link navigator, search
     * navigator and slice confirmation lookups so their definitions receive the same arguments;
     * Gson is fetched without them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightListPriceFreezeCoordinatorImpl =
        FlightListPriceFreezeCoordinatorImpl(
            scope.get<RemoteUiLinkNavigator> { parameters },
            scope.get<SearchFlightsNavigator> { parameters },
            scope.get<SliceConfirmationCoordinator> { parameters },
            scope.get<Gson>()
        )
}
