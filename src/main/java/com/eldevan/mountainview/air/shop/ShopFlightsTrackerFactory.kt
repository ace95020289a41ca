/*
 * Koin definition function that builds a ShopFlightsTrackerImpl around a ForwardTrackingTracker
 * resolved from the given scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.flight.search.ShopFlightsTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopFlightsTrackerFactory : Function2<Scope, DefinitionParameters, ShopFlightsTrackerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFlightsTrackerImpl {
        // The caller's definition parameters are passed unchanged to the ForwardTrackingTracker
        // definition, so whatever the requester supplies reaches that tracker.
        return ShopFlightsTrackerImpl(
            scope.get<ForwardTrackingTracker> { parameters }
        )
    }
}
