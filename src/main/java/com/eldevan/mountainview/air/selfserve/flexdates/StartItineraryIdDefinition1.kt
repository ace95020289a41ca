/*
 * Supplies a fixed itinerary id to Koin: whatever scope or parameters are passed in, invoke
 * returns the instance given to the constructor.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class StartItineraryIdDefinition1(private val instance: Itinerary.Id) : Function2<Scope, DefinitionParameters, Itinerary.Id?> {

	override fun invoke(scope: Scope, parameters: DefinitionParameters) = instance
}
