/*
 * Draws the vertical connector segments of a time row as either a dashed rectangle outline on a
 * canvas or a filled box; VerticalLine picks one by style, and the caller's modifier sets the
 * height.
 */
package com.eldevan.compose.views.timerow

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Strokes the outline of the whole canvas area with dashes of 15 px on and 11 px off; these are
 * raw pixels, not dp.
 */
@Composable
fun DottedLine(modifier: Modifier, thickness: Dp, color: Color) {
    Canvas(modifier = modifier) {
        drawRoundRect(
            color = color,
            style = Stroke(
                width = thickness.toPx(),
                pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(15f, 11f), phase = 0f)
            )
        )
    }
}

/**
 * Width is fixed to thickness after the caller's modifier, so the height must come from that
 * modifier.
 */
@Composable
fun SolidLine(modifier: Modifier, thickness: Dp, color: Color) {
    Box(
        modifier = modifier
            .width(thickness)
            .background(color, RectangleShape)
    )
}

@Composable
fun VerticalLine(
    modifier: Modifier = Modifier,
    style: LineStyle,
    width: Dp,
    color: Color
) {
    when (style) {
        LineStyle.DOTTED -> DottedLine(modifier, width, color)
        LineStyle.SOLID -> SolidLine(modifier, width, color)
    }
}
