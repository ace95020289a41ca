/*
 * Ends the offer redemption choice by opening the post-offer-choice loading screen, and inherits
 * everything else from BaseAirOfferRedemptionChoiceCoordinatorImpl.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.tracking.event.DefaultTrackable

class AirOfferRedemptionChoiceCoordinatorImpl(shoppedTripManager: ShoppedTripManager, navigator: CarrotCashOfferNavigator, tracker: ShopFlightsTracker) : BaseAirOfferRedemptionChoiceCoordinatorImpl(shoppedTripManager, navigator, tracker) {

    /**
     * The tracking properties are not used here.
     */
    override fun onOfferRedemptionChoiceCompleteNextScreen(trackingProperties: DefaultTrackable) {
        navigator.openPostOfferChoiceLoadingActivity()
    }
}
