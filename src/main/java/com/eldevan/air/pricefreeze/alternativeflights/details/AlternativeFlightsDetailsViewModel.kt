/*
 * Declares the contract of a view model that publishes State values and Effect events through
 * LiveDataViewModel. State is either Loading or a Loaded snapshot with display text, pricing and
 * callbacks.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing
import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AlternativeFlightsDetailsViewModel : LiveDataViewModel<AlternativeFlightsDetailsViewModel.State, Effect> {
    sealed class State {
        /**
         * Both callbacks take no arguments, so any data they need must be captured when this state
         * is built.
         */
        data class Loaded(
            val trip: TripSummary,
            val price: TextState,
            val priceSubtitle: TextState.Value,
            val frozenFlightPrice: String,
            val title: String,
            val body: String,
            val onConfirm: Function0<Unit>,
            val openAlternativeFlightWithSegmentDetails: () -> Unit,
            val originalFlightPricingCopy: OriginalFlightPricing
        ): State()

        /**
         * Loading is a singleton, so every loading emission is the same instance.
         */
        object Loading: State()
    }
}
