/*
 * Strings for a price-freeze saving summary: a required title and current and frozen price rows,
 * plus an optional subtitle, explanation and action URL string.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingPriceFreezeExerciseSavingDetails(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val currentPriceRow: String,
    @JvmField val frozenPriceRow: String,
    @JvmField val explanationText: String?,
    @JvmField val actionUrlString: String?,
)
