/*
 * Hands out one FlightSearchParams object through a Koin-shaped definition function taking scope
 * and parameters.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.FlightSearchParams
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightSearchParamsScopedDefinition(private val instance: FlightSearchParams) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Neither argument affects the result, so repeated calls return the identical instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightSearchParams = instance
}
