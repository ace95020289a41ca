/*
 * Builds the flight cross-sell coordinator opened from the air confirmation screen. Each
 * collaborator comes from the Koin scope, and the caller's definition parameters are forwarded to
 * those definitions.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmationCrossSellCoordinatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    /**
     * The return type narrows the interface's Any, so code calling this object directly gets the
     * concrete coordinator type. The module's factory definition is typed by that return type.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesFlightCrossSellCoordinatorImpl {
        // The tracker is the only dependency resolved without the caller's parameters. The
        // entry trackable tags events with "AirConfirmationScreen".
        return HomesFlightCrossSellCoordinatorImpl(
            funnelNavigator = scope.get { it },
            globalTrackingPropertiesProvider = scope.get { it },
            tracker = scope.get(),
            entryTrackable = trackable { put("feature_entry_type", "AirConfirmationScreen") },
            navigator = scope.get { it },
            gson = scope.get { it }
        )
    }
}
