package com.eldevan.compose.views.timerow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TimeRow {
    /**
     * This is a plain Float, not Dp, so callers must convert it before using it as padding.
     */
    const val ICON_EXTRA_TOP_PADDING = 2f

    data class Image(
        val size: Dp,
        val color: Color,
        val painter: Painter
    )

    data class Line(
        val style: LineStyle,
        val color: Color,
        val width: Dp = 2.dp,
        val gap: Dp = 4.dp
    )
}
