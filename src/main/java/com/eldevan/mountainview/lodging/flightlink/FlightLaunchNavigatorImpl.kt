/*
 * Starts a flight search from the hosting activity, tagging each launch with a fresh random UUID
 * string and an unknown starting point.
 */
package com.eldevan.mountainview.lodging.flightlink

import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator
import com.eldevan.tracking.event.trackable
import java.util.UUID

class FlightLaunchNavigatorImpl(private val activity: FragmentActivity) : FlightLaunchNavigator {

    /** Starts a flight search in a new search context. */
    override fun launchFlightSearch() {
        // Because a new UUID is generated on every call, each launch passes a different identifier
        // to the coordinator.
        SearchFlightsCoordinator.startAirSearch(
            UUID.randomUUID().toString(),
            activity,
            SearchFunnelContext.StartingPoint.Unknown,
            trackable { this },
        )
    }
}
