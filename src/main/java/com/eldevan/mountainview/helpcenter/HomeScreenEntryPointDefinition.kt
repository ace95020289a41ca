/*
 * A Koin definition that answers every lookup with the same HomeScreen entry point and ignores the
 * scope and parameters it is passed.
 */
package com.eldevan.mountainview.helpcenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomeScreenEntryPointDefinition: (Scope, DefinitionParameters) -> Any {
    private val instance = HelpCenterCoordinatorImpl.EntryPoint.HomeScreen
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return instance
    }
}
