package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManagerImpl
import com.eldevan.air.search.filters.FlightFiltersProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores its definition parameters and resolves both providers from the given scope, so both must
 * be registered there.
 */
object FlightFiltersManagerFactory : Function2<Scope, DefinitionParameters, FlightFiltersManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersManagerImpl {
        return FlightFiltersManagerImpl(
            scope.get<FlightFiltersProvider>(),
            scope.get<TripFilterProvider>()
        )
    }
}
