/*
 * Sends analytics events for the frozen-price feature: each handler contextualizes one
 * AirMixpanelEvent, merges in the caller's tracking properties and any optional string map, then
 * calls track(). Every ForwardTrackingTracker call is delegated to the injected tracker, and
 * construction registers forward tracking info on it. The nullable screen is attached only to the
 * FAQ-link event.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import com.eldevan.air.pricefreeze.frozen.FrozenPriceTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FrozenPriceTrackerImpl(
    private val tracker: ForwardTrackingTracker,
    private val screen: String?,
) : FrozenPriceTracker, ForwardTrackingTracker by tracker {

    /**
     * Runs once per instance; because forward tracking is delegated, this registration goes to the
     * injected tracker and not to a store of this class.
     */
    init {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.air.pricefreeze.FROZEN_PRICE_INFO",
            trackable { this }
        )
    }

    override fun onTappedAirPriceFreeze(
        trackImpressionProperties: Map<String, String>?,
        trackTapProperties: Trackable?
    ) {
        // The fixed from, feature_type and feature_entry_type values mark where the tap came from;
        // tap properties are appended next, then impression properties.
        AirMixpanelEvent.TAPPED_PRICE_FREEZE.contextualize().apply {
            put("from", "oneScreen")
            put("feature_type", "flights")
            put("feature_entry_type", "Watches and Itineraries")
            appendTrackingArgs(trackTapProperties)
            trackable {
                // A null impression map adds nothing, and the block still returns its receiver.
                trackImpressionProperties?.also {
                    putAll(it)
                }
                this
            }.trackingArgs(this)
            track()
        }
    }

    override fun onContinueClicked(properties: Map<String, String>?, trackingProperties: Trackable) {
        AirMixpanelEvent.BOOK_PRICE_FREEZE.contextualize().apply {
            trackingProperties.trackingArgs(this)
            trackable {
                // orEmpty() turns a null map into no extra properties instead of failing.
                putAll(properties.orEmpty())
            }.trackingArgs(this)
            track()
        }
    }

    override fun onCancelClicked(trackingProperties: Trackable) {
        AirMixpanelEvent.PRICE_FREEZE_END_FREEZE.contextualize().apply {
            trackingProperties.trackingArgs(this)
            track()
        }
    }

    override fun onViewPriceFreezeItinerary(properties: Map<String, String>?, trackingProperties: Trackable) {
        AirMixpanelEvent.VIEW_PRICE_FREEZE_ITINERARY.contextualize().apply {
            trackingProperties.trackingArgs(this)
            trackable {
                putAll(properties.orEmpty())
            }.trackingArgs(this)
            track()
        }
    }

    override fun onLinkClicked(trackingProperties: Trackable) {
        AirMixpanelEvent.TAPPED_PRICE_FREEZE_FAQ.contextualize().apply {
            trackingProperties.trackingArgs(this)
            // screen may be null; it is passed on as given.
            put("screen", screen)
            track()
        }
    }

    override fun trackAlternativeFlightTakeOverOpened(trackingProperties: DefaultTrackable) {
        AirMixpanelEvent.VIEWED_TAKEOVER.contextualize().apply {
            trackingProperties.trackingArgs(this)
            // The takeover name is a fixed string, so every opening reports the same name.
            put("takeover_name", "AirPriceFreeze+AlternativeSimilarFlightsOfferTakeover")
            track()
        }
    }

    override fun onPriceUpdated(trackingProperties: Trackable) {
        // No event is tracked for price updates.
    }

}
