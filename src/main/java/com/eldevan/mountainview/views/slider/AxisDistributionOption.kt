/*
 * Pairs each axis mode with two formulas: one maps a 0..1 track ratio to a value, and the other
 * maps a value back to a ratio. LINEAR interpolates evenly, while LOGARITHMIC makes equal track
 * distances span equal multiplicative steps.
 */
package com.eldevan.mountainview.views.slider

import kotlin.math.ln
import kotlin.math.pow

enum class AxisDistributionOption(
    val offsetToValueConverter: (min: Long, max: Long, value: Double) -> Double,
    val valueOffsetRatioCalculator: (min: Long, max: Long, value: Long) -> Double) {
    LINEAR(
        { min, max, offsetRatio -> min + (max - min) * offsetRatio },
        { min, max, value -> (value - min).toDouble() / (max - min) }
    ),
    LOGARITHMIC(
        { min, max, offsetRatio ->
            // Minimum is kept above zero so the logarithm stays defined
            val safeMin = min.toDouble().coerceAtLeast(1e-9)
            // For example, with min 1, max 100 and ratio 0.5, the result is 1 × 100^0.5 = 10.
            safeMin * (max / safeMin).pow(offsetRatio)
        },
        { min, max, value ->
            val safeMin = min.toDouble().coerceAtLeast(1e-9)
            // Going back, a value of 10 gives ln(10) / ln(100) = 0.5. A min of 0 is treated as
            // 1e-9.
            ln(value.toDouble().coerceAtLeast(1e-9) / safeMin) / ln(max / safeMin)
        }
    )
}
