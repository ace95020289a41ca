/*
 * Koin definition that wraps a ForwardTrackingTracker, resolved from the scope with the caller's
 * parameters, in a FlightsSearchBackTrackerImpl.
 */
package com.eldevan.mountainview.air.shop

import android.app.Activity
import com.eldevan.mountainview.air.search.FlightsSearchBackTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightsSearchBackTrackerDefinition : (Scope, DefinitionParameters) -> FlightsSearchBackTrackerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightsSearchBackTrackerImpl {

        // The activity is expected as the first definition parameter
        parameters.get<Activity>(0)
        // The whole parameter set is forwarded unchanged, so the tracker definition sees the same
        // activity at index 0.
        val forwardTrackingTracker: ForwardTrackingTracker =
            scope.get(parameters = { parameters })
        return FlightsSearchBackTrackerImpl(tracker = forwardTrackingTracker)
    }

}
