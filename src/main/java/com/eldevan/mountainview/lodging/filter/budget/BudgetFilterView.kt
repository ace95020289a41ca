/*
 * Declares the data passed between a budget filter screen and its logic. State holds the texts,
 * three selection rows, and the continue and skip callbacks to render. Effect subclasses carry
 * slider positions, tapped ratings, a changed max price, or the result of continuing or skipping.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter

object BudgetFilterView {

    sealed class Effect {

        /**
         * Pairs the starting slider progress with a callback that takes an Int progress value.
         */
        data class Initialized(val sliderProgress: Int, val onPriceValueSlide: (Int) -> Unit): Effect()

        data class UpdateSeekbar(val sliderProgress: Int): Effect()

        /**
         * Bundles the chosen ratings and price with the filter; delta is nullable, so it may be
         * absent.
         */
        data class Continue(
            val starRating: StarRating,
            val travelerRating: Double,
            val pricePerNight: Double,
            val lodgingListFilter: LodgingListFilter,
            val savedChoices: Boolean,
            val delta: BudgetFiltersDelta?,
            ): Effect()

        data class Skipped(val lodgingListFilter: LodgingListFilter): Effect()

        data class MaxPriceChanged(val maxPrice: Double): Effect()
        data class TappedTravelerRating(val travelerRating: Double): Effect()

        data class TappedStarRating(val starRating: StarRating): Effect()
    }

    data class State(
        val stepText: TextState,
        val starRatingSelectionRowItem: StarRatingSelectionRowItem,
        val travelerRatingSelectionRowItem: TravelerRatingSelectionRowItem,
        val pricePerNightSelectionRowItem: PricePerNightSelectionRowItem,
        val continueText: TextState,
        val onContinue: () -> Unit,
        val onSkip: () -> Unit
    )
}
