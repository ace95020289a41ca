/*
 * Handles a flights cross-sell tap from the prediction flow. It opens the given funnel JSON with
 * the AnnouncementRow source, then sets the global entry tracking properties.
 */
package com.eldevan.mountainview.homes.cross.sell.views.flights.prediction

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.trackable

class HomesFlightPredictionCrossSellCoordinator(
    private val funnelNavigator: TakeoverDataNavigator,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider
) : HomesFlightCrossSellCoordinator {

    override fun handleCrossSellFunnel(funnel: JsonElement) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // Tags the entry as AirSearchForecast. This string is the only difference from the
        // confirmation and trip-summary coordinators.
        globalTrackingPropertiesProvider.setEntryTrackingProperties(
            trackable { put("feature_entry_type", "AirSearchForecast") }
        )
    }
}
