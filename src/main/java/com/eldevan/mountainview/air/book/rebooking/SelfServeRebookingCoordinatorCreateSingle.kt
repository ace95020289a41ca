package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Single definition that always hands out the given context manager
class SelfServeRebookingCoordinatorCreateSingle(
    private val instance: SelfServeRebookingContextManagerImpl
) : (Scope, DefinitionParameters) -> Any {
    /**
     * Scope and parameters are ignored; every resolution returns the same instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = instance
}
