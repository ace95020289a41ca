package com.eldevan.androidktx

import android.graphics.Color

/** Returns the argb integer color value for the hex color string or null if the hex color string is invalid. */
fun String.toColorFromHexArgbOrNull(): Int? = try {
    // Accepts #RRGGBB, #AARRGGBB and some color names; anything else throws.
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}
