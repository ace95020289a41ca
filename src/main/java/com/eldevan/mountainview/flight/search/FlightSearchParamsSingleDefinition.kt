/*
 * Holds a FlightSearchParams and exposes it as a definition of arity two, as Lambda(2) declares.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.FlightSearchParams
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightSearchParamsSingleDefinition(private val instance: FlightSearchParams) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Returns the stored instance whatever the scope or the supplied parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightSearchParams = instance
}
