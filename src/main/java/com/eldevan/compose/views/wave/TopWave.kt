/*
 * Fills a wave shape in the given color across the canvas. The outline is a fixed path of straight
 * lines and cubic curves whose coordinates come from a 375 x 64 design grid, scaled separately on
 * each axis, so it stretches to any size or aspect ratio.
 */
package com.eldevan.compose.views.wave

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import kotlin.math.roundToInt

// The wave path is designed on a 375 x 64 grid and scaled to the canvas size.
private const val DEFAULT_WIDTH_SCALE = 375f
private const val DEFAULT_HEIGHT_SCALE = 64f

@Composable
fun TopWave(modifier: Modifier = Modifier, color: Color) {
    Canvas(modifier = modifier) {
        val w = size.width.roundToInt()
        val h = size.height.roundToInt()

        // Pixels per grid unit, taken from the rounded canvas size; on a 750 x 128 canvas both
        // scales are 2, so the grid point (191, 64) lands at (382, 128).
        val widthScale = w / DEFAULT_WIDTH_SCALE
        val heightScale = h / DEFAULT_HEIGHT_SCALE

        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(0f, 19 * heightScale)
            cubicTo(5 * widthScale, 18 * heightScale, 19 * widthScale, 18 * heightScale, 37 * widthScale, 21 * heightScale)
            cubicTo(60 * widthScale, 24 * heightScale, 81 * widthScale, 33 * heightScale, 109 * widthScale, 44 * heightScale)
            cubicTo(135 * widthScale, 54 * heightScale, 163 * widthScale, 64 * heightScale, 191 * widthScale, 64 * heightScale)
            cubicTo(218 * widthScale, 64 * heightScale, 233 * widthScale, 61 * heightScale, 260 * widthScale, 55 * heightScale)
            cubicTo(279 * widthScale, 50 * heightScale, 310 * widthScale, 38 * heightScale, 334 * widthScale, 38 * heightScale)
            cubicTo(351 * widthScale, 37 * heightScale, 366 * widthScale, 40 * heightScale, 375 * widthScale, 44 * heightScale)
            // Runs up the right edge to the top, and close() returns to the origin, so the area
            // above the curve is filled.
            lineTo(375 * widthScale, 0f)
            close()
        }
        drawPath(path = path, color = color)
    }
}
