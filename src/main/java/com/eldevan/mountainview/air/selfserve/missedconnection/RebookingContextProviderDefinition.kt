/*
 * Koin definition for the rebooking context provider. Each invoke creates a
 * RebookingContextProviderImpl with no arguments, so it draws nothing from the scope or parameters
 * and has no lookup to fail.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingContextProvider
import com.eldevan.air.missedconnectionrebook.RebookingContextProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingContextProviderDefinition : (Scope, DefinitionParameters) -> RebookingContextProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingContextProviderImpl {
        return RebookingContextProviderImpl()
    }
}
