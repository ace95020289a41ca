/*
 * Paints a linear gradient behind content. The gradient is built in a square whose side is the
 * larger of width and height, and the square is then scaled to the real bounds, so the gradient's
 * direction is set in square space and stretched with the shape.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.eldevan.remote_ui.models.components.Component
import kotlin.ranges.coerceAtLeast

private class GradientDrawBehind(
    private val stops: List<Pair<Float, Color>>,
    private val gradient: Component.Layout.Content.Surface.Gradient,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) = drawScope.run {
        // For a 200×100 area, side is 200, scaleX is 1 and scaleY is 0.5, so the 200×200 square
        // shrinks to 200×100.
        val side = size.width.coerceAtLeast(size.height)
        // Only the Linear subtype passes this cast, and any other gradient throws.
        val linear = gradient as Component.Layout.Content.Surface.Gradient.Linear
        val brush = Brush.linearGradient(
            *stops.toTypedArray(),
            start = Offset(linear.start.x.toFloat() * side, linear.start.y.toFloat() * side),
            end = Offset(linear.end.x.toFloat() * side, linear.end.y.toFloat() * side),
            tileMode = TileMode.Clamp
        )
        val scaleX = size.width / side
        val scaleY = size.height / side
        val topLeft = Offset(0.0f, 0.0f)
        val previousCanvasSize = drawContext.size
        drawContext.canvas.save()
        drawContext.transform.scale(scaleX, scaleY, topLeft)
        drawRect(
            brush = brush,
            topLeft = topLeft,
            size = Size(side, side),
        )
        drawContext.canvas.restore()
        drawContext.size = previousCanvasSize
    }
}
