/*
 * Turns best-price banner interactions into analytics events. The class wraps an injected Tracker,
 * delegating its members to it, and adds the handlers that three banner fragments call. Each
 * handler contextualizes a predefined event, casts it to ContextualEventShell, attaches a screen
 * and banner name, and tracks it.
 */
package com.eldevan.mountainview.air.shop.bestprice

import com.eldevan.air.search.common.bestprice.banner.BestPriceFlightsBannerFragment
import com.eldevan.air.search.common.bestprice.prediction.BestPricePredictionBannerFragment
import com.eldevan.air.search.common.bestprice.view.BestPriceReviewDetailsFragment
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class BestPriceTrackerImpl(private val tracker: Tracker) :
    Tracker by tracker,
    BestPriceFlightsBannerFragment.Tracker,
    BestPriceReviewDetailsFragment.Tracker,
    BestPricePredictionBannerFragment.Tracker {

    /**
     * flush is written out to forward straight to the wrapped tracker.
     */
    override fun flush() = tracker.flush()

    /**
     * The as cast throws ClassCastException if contextualize returns a different event type.
     */
    override fun onTappedFlightsBanner(screen: String) {
        (AirModuleTrackingEvents.TAPPED_BANNER.contextualize() as ContextualEventShell)
            .also {
                it.put("screen", screen)
                it.put("banner_name", "best price guarantee")
            }.track()
    }


    /**
     * A more-info tap is recorded as a viewed-banner event, so only the event type separates it
     * from onTappedFlightsBanner.
     */
    override fun onTappedMoreInfo(screen: String) {
        (AirModuleTrackingEvents.VIEWED_BANNER.contextualize() as ContextualEventShell)
            .also {
                it.put("screen", screen)
                it.put("banner_name", "best price guarantee")
            }.track()
    }

    /**
     * Sends the same event as onTappedMoreInfo, but the screen value is fixed because this handler
     * receives none.
     */
    override fun onTappedPredictionMoreInfo() {
        (AirModuleTrackingEvents.VIEWED_BANNER.contextualize() as ContextualEventShell)
            .also {
                it.put("screen", "Prediction")
                it.put("banner_name", "best price guarantee")
            }.track()
    }
}
