package com.eldevan.mountainview.ui

import android.graphics.Color
import kotlin.math.pow

/**
 * Relative luminance of the supplied color. The alpha component is ignored,
 * so the color is treated as fully opaque.
 *
 * @return between 0.0 (black) and 1.0 (white)
 */
@JvmName("contrastWith\$luminance")
internal fun Int.contrastWithLuminance(): Double {
    val r = Color.red(this)
    val g = Color.green(this)
    val b = Color.blue(this)
    val (r2, g2, b2) = arrayOf(r, g, b).asList().map { c ->
        val x = c.toDouble() / 255
        // Converts an sRGB channel to linear light. For example, 128 gives x≈0.502, which maps to
        // ≈0.216.
        if (x <= 0.03928) x / 12.92 else ((x + 0.055) / 1.055).pow(2.4)
    }
    val luminance = 0.2126 * r2 + 0.7152 * g2 + 0.0722 * b2
    // The weights sum to 1.0, so white gives 1.0; the clamp only absorbs rounding.
    return luminance.coerceIn(0.0..1.0)
}
