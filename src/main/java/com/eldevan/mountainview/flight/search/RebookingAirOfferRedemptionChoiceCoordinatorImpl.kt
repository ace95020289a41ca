package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.tracking.event.DefaultTrackable

/**
 * An implementation of the [AirOfferRedemptionChoiceCoordinator] which sends the user to the rebooking offer loader
 * if a selection is complete.
 */
internal class RebookingAirOfferRedemptionChoiceCoordinatorImpl(
    shoppedTripManager: ShoppedTripManager,
    navigator: CarrotCashOfferNavigator,
    tracker: ShopFlightsTracker,
    private val rebookingOfferLoaderNavigator: RebookingOfferLoaderNavigator,
) : BaseAirOfferRedemptionChoiceCoordinatorImpl(shoppedTripManager, navigator, tracker) {
    /**
     * Completing the choice always opens the self-serve rebooking loader. The base implementation
     * is not called, so its next screen is replaced for rebooking.
     */
    override fun onOfferRedemptionChoiceCompleteNextScreen(trackingProperties: DefaultTrackable) {
        rebookingOfferLoaderNavigator.openSelfServeRebookingLoader()
    }
}
