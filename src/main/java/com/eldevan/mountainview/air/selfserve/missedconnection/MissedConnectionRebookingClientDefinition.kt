package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissedConnectionRebookingClientDefinition : (Scope, DefinitionParameters) -> MissedConnectionRebookingClient {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MissedConnectionRebookingClient {
        // rebookingEntryParams is resolved under itineraryIdQualifier. The flow scope must hold an
        // entry with that qualifier, or creating the client fails.
        return MissedConnectionRebookingClient(
            carriersObservable = scope.get(qualifier = carriersQualifier),
            regionsObservable = scope.get(qualifier = regionsQualifier),
            rebookingEntryParams = scope.get(qualifier = itineraryIdQualifier),
            rebookingContextManager = scope.get(),
            rebookingSelectionManager = scope.get(),
            api = scope.get()
        )
    }
}
