/*
 * Parses a colour string into an ARGB Int, or returns null when it cannot be parsed.
 */
package com.eldevan.androidktx

import android.graphics.Color

public fun String.toColorFromHexArgbOrNull(): Int? {
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}
