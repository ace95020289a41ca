/*
 * Wraps one FlightFiltersProvider in the two-argument function form Koin uses for definitions.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.filters.FlightFiltersProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightFiltersProviderSingleDefinition(private val instance: FlightFiltersProvider) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Scope and parameters go unused; every call returns the constructor's instance unchanged.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersProvider = instance
}
