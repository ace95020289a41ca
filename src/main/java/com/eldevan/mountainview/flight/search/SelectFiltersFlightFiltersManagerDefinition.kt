/*
 * Returns a captured FlightFiltersManager from a Koin definition function, disregarding scope and
 * parameters.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.filters.FlightFiltersManager
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectFiltersFlightFiltersManagerDefinition(private val instance: FlightFiltersManager) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Each invocation yields the same manager, so state set on it is seen by every consumer that
     * resolves it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersManager = instance
}
