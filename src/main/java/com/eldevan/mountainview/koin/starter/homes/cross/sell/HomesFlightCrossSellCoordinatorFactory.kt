/*
 * Builds the homes flight cross-sell coordinator by resolving its collaborators from a Koin scope.
 * The caller's definition parameters are forwarded to the funnel navigator, tracking-properties
 * provider, cross-sell navigator and Gson lookups, while the tracker is resolved with no
 * parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.google.gson.Gson
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightWatchCrossSellNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesFlightCrossSellCoordinatorFactory : Function2<Scope, DefinitionParameters, HomesFlightCrossSellCoordinatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFlightCrossSellCoordinatorImpl {
        return HomesFlightCrossSellCoordinatorImpl(
            funnelNavigator = scope.get<TakeoverDataNavigator>(parameters = ParametersProvider1(parameters)), 
            globalTrackingPropertiesProvider = scope.get<GlobalTrackingPropertiesProvider>(parameters = ParametersProvider2(parameters)), 
            tracker = scope.get<HomesFlightCrossSellTracker>(parameters = null), 
            entryTrackable = trackable(AirSearchForecastTrackable), 
            navigator = scope.get<HomesFlightWatchCrossSellNavigator>(parameters = { parameters }), 
            gson =  scope.get<Gson>(parameters = { parameters }))
        
    } // end of block
} // end of class
