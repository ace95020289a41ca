/*
 * Creates the flight search params provider seeded with the initial flight search params, which
 * are resolved under the initialFlightSearchParams qualifier, not by type alone.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.mountainview.koin.ShopQualifiers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightSearchParamsProviderFactory: Function2<Scope, DefinitionParameters, FlightSearchParamsProviderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightSearchParamsProviderImpl {
        // If the scope holds no definition under that qualifier, the lookup throws and no provider
        // is created.
        return FlightSearchParamsProviderImpl(
            initialFlightSearchParams = scope.get<FlightSearchParams>(qualifier = ShopQualifiers.initialFlightSearchParams)
        )
    }
}
