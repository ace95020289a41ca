/*
 * Handles a cross-sell funnel tapped from the upcoming-trips area of the flights home screen. It
 * opens the funnel through the navigator as an announcement-row source, then records entry
 * tracking properties with a fixed entry type.
 */
package com.eldevan.mountainview.homes.cross.sell.views.flights.upcoming.trip

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.trackable

class HomesFlightUpcomingTripCrossSellCoordinator(
    private val funnelNavigator: TakeoverDataNavigator,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) : HomesFlightCrossSellCoordinator {

    override fun handleCrossSellFunnel(funnel: JsonElement) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // The entry type is a constant string, so every funnel handled here is tagged the same
        // way.
        val entryTrackable = trackable { put("feature_entry_type", "AirHomescreenUpComingTrips") }
        globalTrackingPropertiesProvider.setEntryTrackingProperties(entryTrackable)
    }
}
