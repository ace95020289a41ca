/*
 * Creates a FareDrawersTrackerImpl around a ForwardTrackingTracker resolved from the scope, and
 * forwards the incoming definition parameters to that lookup.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.air.search.FareDrawersTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareDrawersTrackerFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The parameters reach only the inner tracker lookup and are not used anywhere else.
        return FareDrawersTrackerImpl(
            tracker = scope.get<ForwardTrackingTracker>(parameters = FareDrawersTrackerParams(parameters))
        )
    }
}
