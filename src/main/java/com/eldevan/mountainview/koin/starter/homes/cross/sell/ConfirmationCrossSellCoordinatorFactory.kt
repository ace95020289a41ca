package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Coordinator for the air confirmation screen. It matches TripSummaryCrossSellCoordinatorFactory
 * except for the feature_entry_type value.
 */
internal object ConfirmationCrossSellCoordinatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesFlightCrossSellCoordinatorImpl {
        // pwCrossSellTracker is the only dependency resolved without the caller's parameters. The
        // tracker tags events with "AirConfirmationScreen".
        return HomesFlightCrossSellCoordinatorImpl(
            takeoverDataNavigator = scope.get { it },
            globalTrackingPropertiesProvider = scope.get { it },
            pwCrossSellTracker = scope.get(),
            tracker = trackable { put("feature_entry_type", "AirConfirmationScreen") },
            navigator = scope.get { it },
            gson = scope.get { it }
        )
    }
}
