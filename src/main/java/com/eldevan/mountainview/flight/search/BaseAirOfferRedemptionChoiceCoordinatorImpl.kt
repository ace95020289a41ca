/*
 * Coordinates choosing how to redeem an offer. When the link is ready, it opens the choice screen
 * and hands itself over as the coordinator for later callbacks. On completion, it stores the
 * chosen offer id in the shopped trip, tracks the selection, and leaves the next screen to the
 * subclass.
 */
package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

abstract class BaseAirOfferRedemptionChoiceCoordinatorImpl(val shoppedTripManager: ShoppedTripManager,
                                                           val navigator: CarrotCashOfferNavigator,
                                                           val tracker: ShopFlightsTracker) :
        OfferRedemptionChoiceCoordinator {

    override fun onOfferRedemptionChoiceReady(link: JsonObject) {
        navigator.openOfferRedemptionChoiceScreen(link, this)
    }

    override fun onOfferRedemptionChoiceComplete(offerMarketingConfigId: String?, trackingProperties: DefaultTrackable) {
        // Passes no parameters and the offer id, passing a null id through unchanged.
        shoppedTripManager.updateBookingParameters(null, offerMarketingConfigId)
        tracker.carrotCashOfferSelected(trackingProperties)
        onOfferRedemptionChoiceCompleteNextScreen(trackingProperties)
    }

    /**
     * Called last during completion, after the offer id is stored and the selection is tracked.
     */
    abstract fun onOfferRedemptionChoiceCompleteNextScreen(trackingProperties: DefaultTrackable)

    override fun onPostOfferChoiceLoadingActivityLaunched() {
        navigator.openPreBookingLoader()
    }

}
