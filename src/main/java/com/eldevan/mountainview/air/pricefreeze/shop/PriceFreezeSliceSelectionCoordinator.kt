/*
 * Handles slice picking when the shopping flow is reused to change the trip behind a price freeze.
 * It passes its logger, navigator, funnel context and tracker to SliceSelectionCoordinator and
 * leaves date and filter selection as no-ops. When a slice is picked, it records the chosen trip
 * in the price freeze context, tracks the confirmation, and opens the offer through its own
 * Navigator.
 */
package com.eldevan.mountainview.air.pricefreeze.shop

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.TripChoice
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.shop.SliceSelectionCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl

class PriceFreezeSliceSelectionCoordinator(
    logger: Logger,
    navigator: SearchFlightsNavigator,
    private val priceFreezeNavigator: Navigator,
    override val shopFunnelContext: ShopFunnelContextImpl,
    private val contextManager: PriceFreezeContextManager,
    private val tracker: ShopFlightsTracker
) : SliceSelectionCoordinator(
    logger,
    navigator,
    shopFunnelContext,
    tracker
) {
    override fun selectDates() {
        // Not implemented for Price Freeze
    }

    override fun selectFilters(outboundFareId: Fare.Id?, source: String) {
        // Not implemented for Price Freeze
    }

    /**
     * Requires slice.tripSelection to be set; otherwise requireNotNull throws
     * IllegalArgumentException with the given message, and nothing is stored, tracked or
     * navigated.
     */
    override fun onSliceSelectionComplete(slice: PickableSlice) {
        val tripReference = requireNotNull(slice.tripSelection) { "Trip is expected to be selected" }
            .let { TripReference(it.tripId, it.fareId) }
        // The choice is stored as UserUpdated before tracking and navigation, so the context
        // manager already holds the new trip when showOffer runs.
        contextManager.tripChoice = TripChoice.UserUpdated(tripReference)
        tracker.onPriceFreezeChangeItineraryConfirmation(slice.trackingProperties)
        priceFreezeNavigator.showOffer()
    }

    interface Navigator {
        fun showOffer()
    }
}
