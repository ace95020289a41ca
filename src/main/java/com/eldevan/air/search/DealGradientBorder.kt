package com.eldevan.air.search

import androidx.annotation.ColorInt

/**
 * The gradient drawn around the tile of a deal in the flight list, from start to end colour.
 */
data class DealGradientBorder(
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
)
