/*
 * Bundles two boolean experiment flags with an optional string experiment value.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model

data class LodgingPriceExperiments(
    val isTotalPriceVariant: Boolean,
    val installmentAwarenessExperiment: Boolean,
    val priceFormatExperiment: String?
)
