/*
 * Holds a View and the latest layout coordinates, null until set.
 */
package com.eldevan.compose.screenshot

import android.view.View

import androidx.compose.ui.layout.LayoutCoordinates

internal class ScreenshotTaker(
        val view: View
) {
    var coordinates: LayoutCoordinates? = null
}
