/*
 * Serves one FlightSearchParamsProvider, given at construction, as a Koin definition of scope and
 * parameters.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.FlightSearchParamsProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectFiltersFlightSearchParamsProviderDefinition(private val instance: FlightSearchParamsProvider) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Since both arguments are ignored, callers resolving this definition all receive that single
     * provider.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightSearchParamsProvider = instance
}
