/*
 * Formats colors as #RRGGBB hex strings.
 */
package com.eldevan.mountainview.extensions

import android.graphics.Color

val Color.htmlColorString get() = toArgb().htmlColorString

/**
 * Masking drops alpha: 0x80FF0000 gives #FF0000.
 */
val Int.htmlColorString get() = String.format("#%06X", 0xFFFFFF and this)
