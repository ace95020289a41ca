/*
 * Describes a price change by text, direction and a whole-number percentage.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingPriceChange(
    @JvmField val text: String,
    @JvmField val direction: LodgingPriceChangeDirection,
    @JvmField val priceChangePercentage: Int,
)
