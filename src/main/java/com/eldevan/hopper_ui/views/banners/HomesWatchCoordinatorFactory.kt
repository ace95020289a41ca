/*
 * Builds a HomesFlightCrossSellCoordinatorImpl the same way as HomesCrossSellCoordinatorFactory.
 * Most collaborators are resolved from the scope with the caller's parameters. The cross-sell
 * tracker is resolved without them. The prefs tracker differs: it comes from an inline trackable
 * lambda instead of trackPrefsAction. The coordinator is returned as Any, so callers must cast.
 */
package com.eldevan.hopper_ui.views.banners

import com.google.gson.Gson
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightCrossSellCoordinatorImpl
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightWatchCrossSellNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.trackable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesWatchCoordinatorFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : Any {
        val takeoverNavigator = scope.get<TakeoverDataNavigator> { parameters }
        val globalProperties = scope.get<GlobalTrackingPropertiesProvider> { parameters }
        val hopFlightsTracker = scope.get<HomesFlightCrossSellTracker>()
        // The prefs tracker is the only collaborator built inline, from a lambda calling track
        // instead of trackPrefsAction.
        val homesPrefTracker = trackable { track("") }
        val crossSellNavigator = scope.get<HomesFlightWatchCrossSellNavigator> { parameters }
        val gson = scope.get<Gson> { parameters }

        return HomesFlightCrossSellCoordinatorImpl(
            takeoverNavigator,
            globalProperties,
            hopFlightsTracker,
            homesPrefTracker,
            crossSellNavigator,
            gson
        )
    }
}
