package com.eldevan.mountainview.views.slider

import kotlin.math.pow

/**
 * Value function that interpolates values at an exponential scale.
 *
 * Clamps min to 1e-9 so that min = 0 stays usable.
 */
object ExponentialValueFunction : (Long, Long, Double) -> Double {

    override fun invoke(min: Long, max: Long, interpolation: Double): Double {
        // ln(0) results in negative infinity, forcing us to use a tiny value for min = 0
        val minAdjusted = min.toDouble().coerceAtLeast(1e-9)
        // min=1, max=100, interpolation=0.5 gives 10. With min=0, interpolation 0 gives 1e-9, not
        // 0.
        return minAdjusted * (max / minAdjusted).pow(interpolation)
    }
}
