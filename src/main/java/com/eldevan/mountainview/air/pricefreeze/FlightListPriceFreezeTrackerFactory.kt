/*
 * Koin definition function that builds FlightListPriceFreezeTrackerImpl around a
 * ForwardTrackingTracker resolved from the scope, forwarding the caller's definition parameters to
 * that lookup.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightListPriceFreezeTrackerFactory: (Scope, DefinitionParameters) -> FlightListPriceFreezeTrackerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightListPriceFreezeTrackerImpl =
        FlightListPriceFreezeTrackerImpl(scope.get<ForwardTrackingTracker> { parameters })
}
