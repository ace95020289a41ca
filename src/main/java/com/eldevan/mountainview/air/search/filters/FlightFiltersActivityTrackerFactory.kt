/*
 * Builds the filters screen tracker from a Koin scope. The incoming parameters are wrapped and
 * passed to the scope's ForwardTrackingTracker lookup, and the tracker is created with a fixed
 * true flag.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.flight.search.FlightFiltersActivityTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightFiltersActivityTrackerFactory : Function2<Scope, DefinitionParameters, FlightFiltersActivityTrackerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersActivityTrackerImpl {
        return FlightFiltersActivityTrackerImpl(scope.get<ForwardTrackingTracker>(null, FlightFiltersTrackerParameters(parameters)), true)
    }
}
