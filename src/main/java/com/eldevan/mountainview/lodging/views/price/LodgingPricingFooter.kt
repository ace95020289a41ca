package com.eldevan.mountainview.lodging.views.price

import com.eldevan.databinding.TextState

/**
 * Data class for Lodging Pricing Footer
 *
 * @param strikethroughPrice The strikethrough price
 * @param hopperPrice The bookable price in the footer
 * @param overallHopperPrice The overall bookable price in the footer
 * @param hopperPriceColor The price text color
 * @param discountType The discount type
 * @param button The footer button
 */
data class LodgingPricingFooter(
    val strikethroughPrice: TextState = TextState.Gone,
    val hopperPrice: TextState = TextState.Gone,
    val overallHopperPrice: TextState = TextState.Gone,
    val hopperPriceColor: Int? = null,
    val discountType: TextState = TextState.Gone,
    val button: Any? = null
)
