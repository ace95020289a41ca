package com.eldevan.mountainview.views.slider

import kotlin.math.ln

/**
 * Position function that interpolates values at an exponential scale. Inverse
 * operation of [ExponentialValueFunction].
 *
 * Clamps min and value to 1e-9 so that 0 stays usable.
 */
object ExponentialPositionFunction : (Long, Long, Long) -> Double {

    override fun invoke(min: Long, max: Long, value: Long): Double {
        // ln(0) results in negative infinity, forcing us to use a tiny value for 0
        val minAdjusted = min.toDouble().coerceAtLeast(1e-9)
        val valueAdjusted = value.toDouble().coerceAtLeast(1e-9)
        // min=1, max=100, value=10 gives ln 10 / ln 100 = 0.5. Values at or below 0 map as 1e-9,
        // so min=0, value=0 gives 0.
        return ln(valueAdjusted / minAdjusted) / ln(max / minAdjusted)
    }
}
