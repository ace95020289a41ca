/*
 * Supplies a fixed FlightFiltersProvider as a Koin definition function of scope and parameters.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.filters.FlightFiltersProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightFiltersProviderScopedDefinition(private val instance: FlightFiltersProvider) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Ignores both arguments, so each resolution yields the same captured provider.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersProvider = instance
}
