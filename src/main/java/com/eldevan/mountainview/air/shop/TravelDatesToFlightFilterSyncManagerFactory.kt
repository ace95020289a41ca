/*
 * Builds TravelDatesToFlightFilterSyncManagerImpl around a FlightFiltersProvider resolved from the
 * Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TravelDatesToFlightFilterSyncManagerFactory
    : Function2<Scope, DefinitionParameters, Any> {

    // The parameters argument is ignored, and the provider lookup takes no parameters.
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TravelDatesToFlightFilterSyncManagerImpl(
            scope.get<FlightFiltersProvider>()
        )
}
