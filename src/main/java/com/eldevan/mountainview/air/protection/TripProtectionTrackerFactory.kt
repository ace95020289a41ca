/*
 * Builds a TripProtectionTracker around a ForwardTrackingTracker resolved in the Koin scope, and
 * forwards the caller's definition parameters to that lookup through TrackerParametersProvider.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripProtectionTrackerFactory : (Scope, DefinitionParameters) -> TripProtectionTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripProtectionTracker {
        return TripProtectionTracker(
            scope.get<ForwardTrackingTracker>(parameters = TrackerParametersProvider(parameters)),
        )
    }
}
