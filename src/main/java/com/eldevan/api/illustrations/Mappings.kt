/*
 * Converts the API illustration model into the app-level model by choosing one resolution per
 * screen density and parsing each chosen string into a URI.
 */
package com.eldevan.api.illustrations

import com.eldevan.api.ScreenDensity
import java.net.URI

fun Illustrations.forScreenDensity(screenDensity: ScreenDensity): com.eldevan.illustrations.Illustrations {
    return when (screenDensity) {
        // Densities up to XHDPI take the 2x URLs; for example, HDPI yields `vertical.2x` parsed as
        // the vertical URI.
        ScreenDensity.LDPI,
        ScreenDensity.MDPI,
        ScreenDensity.HDPI,
        ScreenDensity.XHDPI -> {
            com.eldevan.illustrations.Illustrations(
                    vertical = vertical.`2x`.toUri(),
                    horizontal = horizontal.`2x`.toUri(),
                    square = square.`2x`.toUri()
            )
        }
        // Only the two densest buckets use the 3x assets.
        ScreenDensity.XXHDPI,
        ScreenDensity.XXXHDPI -> {
            com.eldevan.illustrations.Illustrations(
                    vertical = vertical.`3x`.toUri(),
                    horizontal = horizontal.`3x`.toUri(),
                    square = square.`3x`.toUri()
            )
        }
    }
}

/**
 * URI.create throws IllegalArgumentException on a malformed string, so one bad URL fails the whole
 * mapping.
 */
private fun String.toUri(): URI = URI.create(this)
