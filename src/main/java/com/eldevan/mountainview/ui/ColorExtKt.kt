package com.eldevan.mountainview.ui

import android.graphics.Color

import kotlin.math.pow

/**
 * Returns the contrast ratio against white, from 1.0 to 21.0; white gives 1.05 / 1.05 = 1.0.
 */
internal fun Int.contrastWith(): Double {
    fun luminance(color: Int): Double {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val transformedRgbComponents = listOf(red, green, blue).map { int ->
            val c = int.toDouble() / 255
            // Dark components scale linearly, the rest follow the 2.4 power curve.
            if (c <= 0.03928) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
        }

        /**
         * Luminance formula comes from W3 documentation
         */
        val subTotalLuminance = 0.2126 * transformedRgbComponents[0] + 0.7152 * transformedRgbComponents[1]
        return (subTotalLuminance + 0.0722 * transformedRgbComponents[2]).coerceIn(0.0, 1.0)
    }

    val luminance = luminance(this)

    /**
     * Contrast formula comes from W3 documentation.
     *
     * The contrast formula here is the contrast ratio between this color and absolute white.
     * Absolute black has a luminance of zero, so with its luminance added to the equation, (luminance + 0.05) / 0.05
     * evaluates to 1.0.
     *
     * The contrast ratio between absolute white and absolute black would therefore be 21.0.
     */
    return (1.05 / (luminance + 0.05)).coerceIn(1.0, 21.0)
}

/**
 * Returns the contrast ratio between this color and [other], from 1.0 to 21.0.
 */
internal fun Int.contrastWith(other: Int): Double {
    val (darker, lighter) = listOf(contrastWithLuminance(), other.contrastWithLuminance()).sorted()
    return (lighter + 0.05) / (darker + 0.05)
}
