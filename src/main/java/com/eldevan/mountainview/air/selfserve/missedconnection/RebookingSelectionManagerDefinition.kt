/*
 * Koin definition for the rebooking selection manager. It needs only a context provider resolved
 * by type from the scope, such as the one RebookingContextProviderDefinition builds, and ignores
 * the parameters.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingSelectionManagerDefinition: (Scope, DefinitionParameters) -> RebookingSelectionManager {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingSelectionManager {
        return RebookingSelectionManagerImpl(contextProvider = scope.get())
    }
}
