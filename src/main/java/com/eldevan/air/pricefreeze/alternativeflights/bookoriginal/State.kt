/*
 * Holds the screen's content as a single loaded case that carries display values (prices, trip
 * summary, breakdown flag, saving-cap message, pricing copy) together with the click handlers the
 * view calls.
 */
package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState

/**
 * With Loaded as its only case, every State is a Loaded.
 */
sealed class State {

    data class Loaded(
        val frozenPrice: FrozenPrice,
        val tripSummary: TripSummary,
        val priceBreakDownExpanded: Boolean,
        val frozenPriceText: String,
        val currentPriceText: String,
        val savingCapMessage: TextState.Value,
        val openAlternativeFlightWithSegmentDetails: () -> Unit,
        val toggleBreakdown: () -> Unit,
        val continueWithFrozenFlight: () -> Unit,
        val originalFlightPricingCopy: OriginalFlightPricing,
    ) : State()
}
