/*
 * Koin definition for the rebooking itinerary provider. It combines the qualified carriers, a
 * locale reader taken from the scope and the latest saved itineraries.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingItineraryProvider
import com.eldevan.mountainview.koin.carriersQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RebookingItineraryProviderDefinition: (Scope, DefinitionParameters) -> RebookingItineraryProvider {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingItineraryProviderImpl {
        // lazy defers LatestItineraryLookup until first access, then keeps that first result for
        // the provider's lifetime.
        return RebookingItineraryProviderImpl(
            carriers = scope.get(qualifier = carriersQualifier),
            itineraries = lazy(LatestItineraryLookup),
            hopperLocaleReader = scope.get()
        )
    }
}
