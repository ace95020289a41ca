/*
 * Carries display data for a price-freeze review card: frozen and current prices, a savings banner
 * and texts for when a cap is hit.
 */
package com.eldevan.air.pricefreeze.exerciseInfo

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class PriceFreezeExerciseReviewInfoCard(
        val frozenPriceText: TextState,
        val currentPriceDrawable: DrawableState.Value,
        val currentPriceLabel: TextState,
        val currentPrice: TextState,
        val savingBannerText: TextState,
        val termsAndConditions: (() -> Unit)?,
        val capHitMessage: TextState,
        val capHitPriceText: TextState
)
