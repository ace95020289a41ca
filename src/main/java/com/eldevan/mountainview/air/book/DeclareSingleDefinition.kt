/*
 * Returns the one BookingContextManagerImpl passed in on every invocation, whatever Scope or
 * parameters the caller supplies.
 */
package com.eldevan.mountainview.air.book

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DeclareSingleDefinition(val instance: BookingContextManagerImpl) :
    (Scope, DefinitionParameters) -> Any {
    override fun invoke(origin: Scope, parameters: DefinitionParameters): Any {
        return instance
    }
}
