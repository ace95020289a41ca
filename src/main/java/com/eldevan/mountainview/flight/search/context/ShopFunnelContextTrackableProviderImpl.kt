package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * Builds the shop funnel tracking context from the search params and the confirmed slice
 * selection. The nearby-dates manager is optional.
 */
internal class ShopFunnelContextTrackableProviderImpl(
    private val flightSearchParamsProvider: FlightSearchParamsProvider,
    private val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    private val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?
) : ShopFunnelContextTrackableProvider {

    /**
     * The providers are read inside the lambda, so the values are those current when the lambda
     * runs, not when this object was built.
     */
    override fun getContextTrackable(): DefaultTrackable =
        trackable { flattener ->

                    flightSearchParamsProvider.getParams().consume {
                        // With no nearby-dates manager, toTracking receives a null state.
                        flattener.flattenTrackingObject(field = "flight", null, it.toTracking(nearbyDatesFlexibilityManager?.state))
                    }
                    // Flattened under "itinerary", after the "flight" fields.
                    confirmedSliceSelectionManager.consume {
                        flattener.flattenTrackingObject(field = "itinerary", null, it.toTracking())
                    }

                }
}
