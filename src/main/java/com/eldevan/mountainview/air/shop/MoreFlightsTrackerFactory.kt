/*
 * Builds MoreFlightsTrackerImpl around a ForwardTrackingTracker from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.moreflights.MoreFlightsTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MoreFlightsTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The caller's parameters are passed on to the tracker lookup, so its definition can read
     * them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        MoreFlightsTrackerImpl(
            scope.get<ForwardTrackingTracker>(parameters = MoreFlightsParametersProvider(parameters))
        )
}
