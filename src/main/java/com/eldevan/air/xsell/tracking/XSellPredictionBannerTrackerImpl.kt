/*
 * Records banner taps as tracking events, and also delegates its own Tracker members to the
 * wrapped tracker.
 */
package com.eldevan.air.xsell.tracking

import com.eldevan.tracking.Tracker

class XSellPredictionBannerTrackerImpl(tracker: Tracker): XSellPredictionBannerTracker, Tracker by tracker {
    override fun trackBannerTapped(screenName: String, bannerId: String) {
        // The screen name and banner id go under the shared property keys before the event is
        // sent.
        AirXSellTrackingEvents.TAPPED_BANNER.contextualize()
            .put(AirXSellTrackingConstants.AirXSell.SCREEN, screenName)
            .put(AirXSellTrackingConstants.AirXSell.BANNER_NAME, bannerId)
            .track()
    }
}
