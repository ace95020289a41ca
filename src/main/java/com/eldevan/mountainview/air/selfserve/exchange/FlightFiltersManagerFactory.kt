/*
 * Koin factory that builds a FlightFiltersManagerImpl from two dependencies resolved in the
 * calling scope; the parameters are unused.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.search.filters.FlightFiltersManagerImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightFiltersManagerFactory : Function2<Scope, DefinitionParameters, FlightFiltersManagerImpl> {

    /**
     * Each scope.get() infers its type from the constructor argument, so both providers must be
     * resolvable from this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersManagerImpl {
        return FlightFiltersManagerImpl(
            flightFiltersProvider = scope.get(),
            tripFilterProvider = scope.get(),
        )
    }
}
