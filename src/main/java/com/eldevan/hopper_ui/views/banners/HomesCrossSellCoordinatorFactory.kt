/*
 * Builds a HomesFlightCrossSellCoordinatorImpl as a plain function object that Koin can invoke
 * with a scope and definition parameters. The navigators, tracking properties and Gson are
 * resolved with the caller's parameters. The prefs tracker is created locally from
 * trackPrefsAction. The result is typed Any, so callers must cast.
 */
package com.eldevan.hopper_ui.views.banners

import com.google.gson.Gson
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightWatchCrossSellNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.koin.starter.homes.cross.sell.trackPrefsAction
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesCrossSellCoordinatorFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : Any {
        val homes = scope.get<TakeoverDataNavigator> { parameters }
        val globalProperties = scope.get<GlobalTrackingPropertiesProvider> { parameters }
        // Unlike its neighbours, the tracker is resolved without the caller's parameters.
        val hopFlightsTracker = scope.get<HomesFlightCrossSellTracker>()
        // The prefs tracker is built here, not resolved from the scope, by wrapping
        // trackPrefsAction with trackable.
        val homesPrefTracker = trackable(::trackPrefsAction)
        val homesFlightWatchCrossSell = scope.get<HomesFlightWatchCrossSellNavigator> { parameters }
        val gson = scope.get<Gson> { parameters }

        // Argument order follows the constructor's parameter order, which
        // HomesWatchCoordinatorFactory repeats.
        return HomesFlightCrossSellCoordinatorImpl(
            homes,
            globalProperties,
            hopFlightsTracker,
            homesPrefTracker,
            homesFlightWatchCrossSell,
            gson,
        )
    }
}
