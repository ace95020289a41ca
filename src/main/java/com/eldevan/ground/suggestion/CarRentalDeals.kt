/*
 * Groups a deals section's texts with optional suggestion items, an optional banner and an
 * optional viewed callback.
 */
package com.eldevan.ground.suggestion

import com.eldevan.databinding.TextState

data class CarRentalDeals(
    val title: TextState,
    val subtitle: TextState,
    val carSuggestions: List<CarRentalItem>?,
    val carRentalBanner: CarRentalBanner?,
    val onViewedCarRentalDeal: (() -> Unit)?,
)
