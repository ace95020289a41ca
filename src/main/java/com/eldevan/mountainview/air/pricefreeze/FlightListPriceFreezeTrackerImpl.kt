/*
 * Builds price freeze analytics events and sends them through a wrapped forward tracking tracker.
 * Each method contextualizes an AirMixpanelEvent constant, adds its own fields, then calls track.
 * The three slice methods merge the caller's pricing JSON first, then add fare class and a trip
 * type label.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.google.gson.JsonElement
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * The by clause forwards track and every other ForwardTrackingTracker member to the wrapped
 * tracker.
 */
class FlightListPriceFreezeTrackerImpl(
    val tracker: ForwardTrackingTracker
) :
    ForwardTrackingTracker by tracker,
    FlightListPriceFreezeTracker {

    override fun trackConfirmedSlicePriceFreeze(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    ) {
        // Any false isOneWay is labelled "Round Trip"; there is no third label.
        val tripType = if (isOneWay) "One Way" else "Round Trip"
        val event = AirMixpanelEvent.CONFIRMED_SLICE_PRICE_FREEZE.contextualize()
        event.putAll(slicePricingInformation)
        event.put("fare_class", fareClass)
        event.put("trip_type", tripType)
        this.track(event)
    }

    override fun trackPriceFreezeChosen(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    ) {
        val tripType = if (isOneWay) "One Way" else "Round Trip"
        val event = AirMixpanelEvent.CHOOSE_PRICE_FREEZE.contextualize()
        event.putAll(slicePricingInformation)
        // Only the chosen event records a screen, fixed to flight_list.
        event.put("screen", "flight_list")
        event.put("fare_class", fareClass)
        event.put("trip_type", tripType)
        this.track(event)
    }

    override fun trackPriceFreezeListOfferRequested(priceFreezeShown: Boolean) {
        val event = AirMixpanelEvent.REQUESTED_PRICE_FREEZE_LIST_OFFER.contextualize()
        // Records only whether a price freeze was shown, with no pricing or trip fields.
        event.put("price_freeze_shown", priceFreezeShown)
        this.track(event)
    }

    override fun trackViewedSlicePriceFreeze(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    ) {
        val tripType = if (isOneWay) "One Way" else "Round Trip"
        val event = AirMixpanelEvent.VIEWED_SLICE_PRICE_FREEZE.contextualize()
        event.putAll(slicePricingInformation)
        event.put("fare_class", fareClass)
        event.put("trip_type", tripType)
        this.track(event)
    }
}
