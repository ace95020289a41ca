/*
 * Builds NearbyDateTrackerImpl around a ForwardTrackingTracker resolved in the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.nearbydates.tracking.NearbyDateTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NearbyDateTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The caller's parameters are wrapped and passed to that lookup, so the tracker definition
     * receives them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        NearbyDateTrackerImpl(
            scope.get<ForwardTrackingTracker>(parameters = NearbyDateParametersProvider(parameters))
        )
}
