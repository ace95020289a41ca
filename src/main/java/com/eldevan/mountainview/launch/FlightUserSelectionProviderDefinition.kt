/*
 * Koin definition function that ignores its scope and parameters and builds a new
 * FlightUserSelectionProviderImpl on every call.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightUserSelectionProviderDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        return FlightUserSelectionProviderImpl()
    }
}
