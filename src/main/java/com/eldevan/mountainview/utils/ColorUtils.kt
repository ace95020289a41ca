/*
 * Returns the same color with alpha forced to 255, keeping RGB.
 */
package com.eldevan.mountainview.utils

import android.graphics.Color

val Int.asArgb: Int
    get() {
        return Color.argb(255, Color.red(this), Color.green(this), Color.blue(this))
    }
