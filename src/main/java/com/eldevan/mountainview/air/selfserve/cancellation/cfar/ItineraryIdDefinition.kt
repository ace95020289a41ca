/*
 * Serves as a Koin definition that ignores its scope and parameters and always returns the one
 * itinerary id it was constructed with.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.air.models.Itinerary
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ItineraryIdDefinition(
    val instance: Itinerary.Id
) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = instance
}
