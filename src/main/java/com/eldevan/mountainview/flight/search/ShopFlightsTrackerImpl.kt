/*
 * Records shop-flights analytics: filter taps and applied filters become contextualized event
 * shells filled with properties and then tracked, while cash-offer choices go to forward tracking.
 * ForwardTrackingTracker members are delegated to the wrapped tracker, and this class adds the
 * ShopFlightsTracker events on top.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

internal class ShopFlightsTrackerImpl(private val tracker: ForwardTrackingTracker) :
    ForwardTrackingTracker by tracker, ShopFlightsTracker {

    override fun appliedFilters(
        tripFilters: TripFilter,
        source: String,
        sliceDirection: SliceDirection
    ) {
        // The cast throws ClassCastException if contextualize returns another kind of event, and
        // every property must be put before track() sends it.
        val shell = AirSearchTrackingEvents.APPLIED_FILTERS.contextualize() as ContextualEventShell
        shell.put("source", source)
        shell.appendTrackingArgs(tripFilters.trackable)
        shell.put("direction", sliceDirection.formatAsString())
        shell.track()
    }

    override fun openFilterSelection(source: String, sliceDirection: SliceDirection) {
        val shell = AirMixpanelEvent.TAPPED_FILTERS.contextualize() as ContextualEventShell
        shell.put("source", source)
        shell.put("direction", sliceDirection.formatAsString())
        shell.track()
    }

    override fun carrotCashOfferSelected(trackingProperties: DefaultTrackable) {
        addForwardTrackingInfo("com.eldevan.mountainview.air.shop.OFFER_CHOICE", trackingProperties)
    }
}

/**
 * Direction is sent as a fixed label, so SliceDirection.Return becomes "Return"; the when has no
 * else branch and must cover every direction.
 */
private fun SliceDirection.formatAsString(): String = when (this) {
    SliceDirection.Outbound -> "Outbound"
    SliceDirection.Return -> "Return"
}
