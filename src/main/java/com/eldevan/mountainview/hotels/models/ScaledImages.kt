/*
 * Holds one image string per density bucket and picks the one matching the device's screen
 * density.
 */
package com.eldevan.mountainview.hotels.models

import android.content.Context

class ScaledImages : HashMap<ImageScale, String>(ImageScale.values().size) {
    /**
     * Unknown maps to 0, so it never matches a positive density.
     */
    private fun valueForKey(key: ImageScale) = when (key) {
        ImageScale.LDPI -> 0.75.toFloat()
        ImageScale.MDPI -> 1.0.toFloat()
        ImageScale.TVDPI -> 1.33.toFloat()
        ImageScale.HDPI -> 1.5.toFloat()
        ImageScale.XHDPI -> 2.0.toFloat()
        ImageScale.XXHDPI -> 3.0.toFloat()
        ImageScale.XXXHDPI -> 4.0.toFloat()
        ImageScale.Unknown -> 0.toFloat()
    }

    fun imageForDevice(context: Context): String? {
        // find the smallest key that is greater than or equal to the screen's density
        val density = context.resources.displayMetrics.density

        // E.g. density 2.625 with MDPI, XHDPI and XXHDPI stored picks XXHDPI; null if none reaches
        // it.
        return entries
                .sortedBy { valueForKey(it.key) }
                .find { valueForKey(it.key) >= density }
                ?.value
    }
}
