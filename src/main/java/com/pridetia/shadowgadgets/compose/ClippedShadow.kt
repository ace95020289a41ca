package com.pridetia.shadowgadgets.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws an elevation shadow around [shape] with the inside of the shape cut out, so the shadow
 * never shows through translucent content drawn on top. An elevation of zero or less draws
 * nothing.
 */
fun Modifier.clippedShadow(elevation: Dp, shape: Shape = RectangleShape): Modifier = drawBehind {
    if (elevation <= 0.dp) return@drawBehind
    val path = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawBehind)) }
    val radius = elevation.toPx()
    val paint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        color = android.graphics.Color.BLACK
        // A light shadow cast downwards, as a material elevation is.
        setShadowLayer(radius, 0f, radius / 2f, android.graphics.Color.argb(SHADOW_ALPHA, 0, 0, 0))
    }
    clipPath(path, ClipOp.Difference) {
        drawIntoCanvas { it.nativeCanvas.drawPath(path.asAndroidPath(), paint) }
    }
}

private const val SHADOW_ALPHA = 61
