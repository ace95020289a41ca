/*
 * Coordinates callback that stores each reported LayoutCoordinates in the given ScreenshotTaker,
 * overwriting the previous value.
 */
package com.eldevan.compose.screenshot

import androidx.compose.ui.layout.LayoutCoordinates

internal class ScreenshotCoordinatesCallback(private val taker: ScreenshotTaker): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        taker.coordinates = coordinates
    }
}
