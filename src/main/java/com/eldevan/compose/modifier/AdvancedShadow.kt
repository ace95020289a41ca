package com.eldevan.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a blurred shadow of [color] at [alpha] behind the content's bounds, rounded by
 * [cornersRadius] and moved by the offsets. Chain it before the background so the fill covers the
 * shape and only the blur shows around it.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier = drawBehind {
    val paint = Paint()
    paint.asFrameworkPaint().apply {
        this.color = color.copy(alpha = 0f).toArgb()
        setShadowLayer(shadowBlurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
    }
    drawIntoCanvas { canvas ->
        canvas.drawRoundRect(0f, 0f, size.width, size.height, cornersRadius.toPx(), cornersRadius.toPx(), paint)
    }
}
