/*
 * Creates a TravelersCountManagerImpl backed by the FlightSearchParamsProvider resolved from the
 * Koin scope, ignoring the definition parameters it is handed.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.book.travelers.TravelersCountManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TravelersCountManagerFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return TravelersCountManagerImpl(
            flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>(),
        )
    }
}
