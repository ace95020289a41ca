/*
 * Draws a linear gradient behind content as a DrawScope callback. The start and end points are
 * fractions of the larger side, so the gradient is laid out over a square of that side, and the
 * canvas is then scaled on each axis so the square fills the real area. For a 200×100 area, max is
 * 200, a start of (0.5, 0.5) becomes (100, 100), and the scale factors are 1 and 0.5. The gradient
 * is cast to Linear, so it must be that variant.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.eldevan.remote_ui.models.components.Component
import kotlin.Pair
import kotlin.math.max

internal class SurfaceViewGradientDraw(
    private val stops: List<Pair<Float, Color>>,
    private val gradient: Component.Layout.Content.Surface.Gradient
) : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        val max = max(drawBehind.size.width, drawBehind.size.height)
        val brush = Brush.linearGradient(
            colorStops = *stops.toTypedArray(),
            start = with((gradient as Component.Layout.Content.Surface.Gradient.Linear).start) {
                Offset(x.toFloat() * max, y.toFloat() * max)
            },
            end = with((gradient as Component.Layout.Content.Surface.Gradient.Linear).end) {
                Offset(x.toFloat() * max, y.toFloat() * max)
            },
            tileMode = TileMode.Clamp
        )

        // Each factor is the ratio of a side to the larger side, so one of them is always 1 and
        // the other is at most 1.
        val scaleXFactor = drawBehind.size.width / max
        val scaleYFactor = drawBehind.size.height / max
        with(drawBehind.drawContext) {
            val canvasSize = size // store canvas size in default state
            canvas.save() // save the default state
            // try/finally puts the canvas state and size back even if drawing throws, so the
            // scaling does not carry over to later drawing on the same canvas.
            try {
                transform.scale(scaleXFactor, scaleYFactor, Offset.Zero) // apply the scaling
                drawBehind.drawRect(brush, size = Size(max, max)) // draw the rect with the brush
            } finally {
                canvas.restore() // restore the default state
                size = canvasSize // reset the canvas size to the default state
            }
        }
    }
}
