package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissedConnectionRebookingClientDefinition : (Scope, DefinitionParameters) -> MissedConnectionRebookingClient {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MissedConnectionRebookingClient {
        // entryParams is resolved under itineraryIdQualifier. The flow scope must hold an
        // entry with that qualifier, or creating the client fails.
        return MissedConnectionRebookingClient(
            carriers = scope.get(qualifier = carriersQualifier),
            regions = scope.get(qualifier = regionsQualifier),
            entryParams = scope.get(qualifier = itineraryIdQualifier),
            contextManager = scope.get(),
            selectionManager = scope.get(),
            apiService = scope.get()
        )
    }
}
