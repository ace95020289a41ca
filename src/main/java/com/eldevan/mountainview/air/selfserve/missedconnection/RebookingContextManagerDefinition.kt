/*
 * Koin definition for the rebooking context manager. It reads its entry parameters from the
 * itineraryIdQualifier entry, the same one the rebooking client uses, and resolves its itinerary
 * provider by type. The received parameters are unused.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingContextManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingContextManagerDefinition: (Scope, DefinitionParameters) -> RebookingContextManager {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingContextManager {
        return RebookingContextManagerImpl(
                entryParams = scope.get(qualifier = itineraryIdQualifier),
                itineraryProvider = scope.get()
        )
    }
}
