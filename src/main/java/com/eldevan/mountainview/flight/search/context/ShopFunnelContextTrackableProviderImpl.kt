/*
 * Builds tracking fields for the current flight shopping context. It merges the search parameters,
 * optional nearby-date flexibility data, and any confirmed outbound and inbound slices. Fields are
 * added in that order, so the slice fields come last. Nothing is cached, and every value is read
 * from the injected managers at the moment the trackable is built.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.trackable
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class ShopFunnelContextTrackableProviderImpl(
    private val flightSearchParamsProvider: FlightSearchParamsProvider,
    private val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    private val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?
) : ShopFunnelContextTrackableProvider {

    /**
     * Each read of this property builds a new trackable, so two reads can differ if the search or
     * the selected slices changed in between.
     */
    override val contextTrackable: DefaultTrackable
        get() = trackable {

                    flightSearchParamsProvider.flightSearchParams.let {
                        appendTrackingArgs(it.route.trackable)
                        appendTrackingArgs(it.travelDates.trackable)
                        appendTrackingArgs(it.tripFilter.trackable)
                        // Traveler counts are tagged as the searched counts, separate from any
                        // slice-level data added below.
                        appendTrackingArgs(it.passengers.trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED))
                    }
                    // With no nearby-dates manager, or none loaded, no nearby-date fields are added.
                    nearbyDatesFlexibilityManager?.nearbyDatesTrackingArgs?.let { putAll(it.toMap()) }
                    // The confirmed slices' fields come after the search fields.
                    confirmedSliceSelectionManager.confirmedOutboundSlice?.let { appendTrackingArgs(it.trackingProperties) }
                    confirmedSliceSelectionManager.confirmedInboundSlice?.let { appendTrackingArgs(it.trackingProperties) }
                    // The builder block returns its own receiver, the one filled by the steps
                    // above.
                    this
                }
}
