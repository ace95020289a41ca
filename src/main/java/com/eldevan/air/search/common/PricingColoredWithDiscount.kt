/*
 * Holds display strings for a price and its color int, plus optional incremental and
 * struck-through prices.
 */
package com.eldevan.air.search.common

import androidx.annotation.ColorInt

data class PricingColoredWithDiscount(
    val totalPrice: String,
    @ColorInt val totalPriceColor: Int,
    val incrementalPrice: String?,
    val strikethroughPrice: String?
)
