/*
 * Reports the success screen's load and acknowledgement as Mixpanel events, while every
 * ForwardTrackingTracker member is delegated to the injected tracker.
 */
package com.eldevan.mountainview.air.pricefreeze.success

import com.eldevan.mountainview.mixpanel.ForwardTrackingTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent

class PriceFreezeSuccessFragmentTrackerImpl(
    tracker: ForwardTrackingTracker
) : PriceFreezeSuccessFragment.Tracker, ForwardTrackingTracker by tracker {

    override fun onFrozenPriceLoaded() {
        AirMixpanelEvent.PRICE_FREEZE_BOOKING_CONFIRMATION
            .contextualize()
            .track()
    }

    override fun onFrozenPriceAcknowledged() {
        AirMixpanelEvent.CLOSE_FREEZE_CONFIRMATION
            .contextualize()
            .track()
    }

    /**
     * Closing only calls the delegated tracker's flush.
     */
    override fun close() {
        flush()
    }
}
