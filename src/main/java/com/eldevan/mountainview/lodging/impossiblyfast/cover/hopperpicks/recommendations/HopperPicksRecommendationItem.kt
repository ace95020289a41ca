/*
 * Holds the display data for one recommended hotel card, plus a click action, and builds a string
 * identifier from the displayed values.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations

import com.eldevan.databinding.TextState

data class HopperPicksRecommendationItem(
    val hotelImage: String?,
    val hotelName: TextState,
    val price: TextState,
    val comparablePrice: TextState,
    val overallPrice: TextState,
    val savingsAmount: TextState,
    val reviewScore: Double?,
    val starRating: TextState,
    val onClick: () -> Unit
) {
    /**
     * Every display field goes into the identifier but onClick does not, so two items showing the
     * same values get the same identifier even when their click handlers differ.
     */
    fun getIdentifier() =
        "HopperPicksRecommendationItem/$hotelImage/$hotelName/$price/$comparablePrice/$overallPrice/$savingsAmount/$reviewScore/$starRating" }
