/*
 * Resolves a BaseHomesTracker with the caller's parameters and wraps it in a
 * HomesFlightCrossSellTrackerImpl, returned as Any.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesCrossSellTrackerFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : Any {
        val tracker = scope.get<BaseHomesTracker> { parameters }
        return HomesFlightCrossSellTrackerImpl(tracker)
    }
}
