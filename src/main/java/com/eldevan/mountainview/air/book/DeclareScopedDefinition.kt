/*
 * Supplies the BookingContextManagerImpl given at construction, unchanged, for every call; the
 * Scope and parameters are ignored.
 */
package com.eldevan.mountainview.air.book

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DeclareScopedDefinition(val instance: BookingContextManagerImpl) :
    (Scope, DefinitionParameters) -> Any {
    override fun invoke(origin: Scope, parameters: DefinitionParameters): Any {
        return instance
    }
}
