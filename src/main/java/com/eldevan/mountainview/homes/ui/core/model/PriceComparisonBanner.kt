/*
 * Price comparison banner holding a description text and one component for each side.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextState

data class PriceComparisonBanner (
    val description: TextState,
    val leftSide: PriceComparisonBannerComponent,
    val rightSide: PriceComparisonBannerComponent,
)
