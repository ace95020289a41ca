/*
 * A banner description above two comparable options.
 */
package com.eldevan.mountainview.homes.cross.sell.model

data class PriceComparisonBanner(
    val description: String,
    val leftSide: PriceComparisonBannerComponent,
    val rightSide: PriceComparisonBannerComponent,
)
