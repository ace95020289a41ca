/*
 * Draws a node's content and then the shimmer effect into one offscreen layer, which is blended
 * back using the given paint. The size the node was measured at is passed to the effect during
 * measurement and reused at draw time.
 */
package com.eldevan.compose.views.animation.shimmer

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class ShimmerModifier(
    private val shimmer: ShimmerEffect,
    private val progress: Float,
    private val paint: Paint
) : DrawModifier, LayoutModifier {
    /**
     * Written in measure and read in draw, which runs after layout; it stays Size.Zero until the
     * first measure.
     */
    private var size = Size.Zero

    override fun ContentDrawScope.draw() {
        val scope = this
        val measuredSize = this@ShimmerModifier.size
        with(scope.drawContext.canvas) {
            try {
                // The layer covers exactly the measured bounds, and its pixels are blended with
                // paint when restore runs.
                saveLayer(Rect(0f, 0f, measuredSize.width, measuredSize.height), paint)
                scope.drawContent()
                shimmer.draw(this, measuredSize, progress)
            } finally {
                // Running this in finally keeps every saveLayer matched by a restore, even if
                // drawing throws.
                restore()
            }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints).apply {
            // The child keeps the incoming constraints, so the modifier takes on the child's exact
            // pixel size.
            size = Size(width.toFloat(), height.toFloat()).also { shimmer.updateSize(it) }
        }
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
