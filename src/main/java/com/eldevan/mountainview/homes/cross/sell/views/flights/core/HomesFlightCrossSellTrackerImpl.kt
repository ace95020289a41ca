/*
 * Converts cross-sell grid and banner interactions into homes tracking events through
 * BaseHomesTracker. Each method sends exactly one event carrying a destination_code property. Grid
 * methods attach the caller's Trackable. Banner methods first copy the funnel JSON into a fresh
 * trackable and then pass the entry trackable after it as a further property set.
 */
package com.eldevan.mountainview.homes.cross.sell.views.flights.core

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

internal class HomesFlightCrossSellTrackerImpl(
    private val baseTracker: BaseHomesTracker
) : HomesFlightCrossSellTracker {

    /**
     * The four grid methods share this shape and differ only in the event constant.
     */
    override fun trackViewedGrid(destinationCode: String, trackingProperties: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_GRID,
            mapOf("destination_code" to destinationCode),
            trackingProperties
        )
    }

    override fun trackViewedGridItem(destinationCode: String, trackingProperties: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_GRID_ITEM,
            mapOf("destination_code" to destinationCode),
            trackingProperties
        )
    }

    override fun trackTappedGridSeeMore(destinationCode: String, trackingProperties: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_GRID_SEE_MORE,
            mapOf("destination_code" to destinationCode),
            trackingProperties
        )
    }

    override fun trackTappedGridItem(destinationCode: String, trackingProperties: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_GRID_ITEM,
            mapOf("destination_code" to destinationCode),
            trackingProperties
        )
    }

    override fun trackViewedBanner(
        trackingContextWrapper: JsonElement,
        entryTrackable: Trackable,
        destinationCode: String
    ) {
        // putAll copies the contents of the given JSON element into a new trackable, so its keys
        // are sent alongside destination_code and the entryTrackable properties.
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_BANNER,
            mapOf("destination_code" to destinationCode),
            trackable { putAll(trackingContextWrapper) },
            entryTrackable,
        )
    }

    override fun trackTappedBanner(
        trackingContextWrapper: JsonElement,
        entryTrackable: Trackable,
        destinationCode: String
    ) {
        // This has the same structure as the viewed-banner event and differs only in the tapped
        // event constant.
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_BANNER,
            mapOf("destination_code" to destinationCode),
            trackable { putAll(trackingContextWrapper) },
            entryTrackable
        )
    }

}
