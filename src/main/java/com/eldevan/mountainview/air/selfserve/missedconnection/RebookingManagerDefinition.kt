/*
 * Koin definition for the rebooking manager, built from a provider and a confirmation client that
 * are both resolved by type. Its declared result is the concrete RebookingManagerImpl rather than
 * an interface.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingManagerDefinition: (Scope, DefinitionParameters) -> RebookingManagerImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingManagerImpl {
        return RebookingManagerImpl(
            provider = scope.get(),
            confirmationClient = scope.get(),
        )
    }
}
