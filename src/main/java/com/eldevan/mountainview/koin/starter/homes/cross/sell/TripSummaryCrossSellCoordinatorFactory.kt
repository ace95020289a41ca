/*
 * Builds the flight cross-sell coordinator for the flight trip summary, wired the same way as the
 * confirmation-screen factory.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripSummaryCrossSellCoordinatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    /**
     * Only the entry trackable differs from the confirmation factory: here feature_entry_type is
     * set to "AirFlightTripSummary", so events from the two entry points carry different values.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesFlightCrossSellCoordinatorImpl {
        // Every dependency except the tracker is resolved with the caller's parameters.
        return HomesFlightCrossSellCoordinatorImpl(
            funnelNavigator = scope.get { it },
            globalTrackingPropertiesProvider = scope.get { it },
            tracker = scope.get(),
            entryTrackable = trackable { put("feature_entry_type", "AirFlightTripSummary") },
            navigator = scope.get { it },
            gson = scope.get { it }
        )
    }
}
