/*
 * Builds the homes flight cross-sell tracker on top of a BaseHomesTracker resolved from the scope.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesFlightCrossSellTrackerFactory : Function2<Scope, DefinitionParameters, HomesFlightCrossSellTrackerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFlightCrossSellTrackerImpl {
        // The caller's definition parameters are passed on to the BaseHomesTracker lookup, so its
        // own definition can read them.
        return HomesFlightCrossSellTrackerImpl(baseTracker = scope.get<BaseHomesTracker>(parameters = { parameters }))
    } // end of block
} // end of class
