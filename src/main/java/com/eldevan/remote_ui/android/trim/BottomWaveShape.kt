/*
 * Clips content above a wave: the outline is the full bounds minus a wave-topped region scaled to
 * the bounds' width and pinned to their bottom edge. The wave is drawn once in a 375 by 34 design
 * box and normalized to unit size. Each outline call copies it, scales it to the width, and moves
 * it down.
 */
package com.eldevan.remote_ui.android.trim

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rough approximation of the "wave" shape that appears at the bottom of certain screens.
 * The wave is cut out of the bottom of the bounds, scaled to the full width.
 */
object BottomWaveShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val shape = Path().apply { addRect(Rect(offset = Offset.Zero, size = size)) }
        // op stores the rectangle minus the wave region back into shape itself.
        shape.op(
            path1 = shape,
            path2 = copy(wavePath).scaleForWidth(size.width).moveToBottom(size),
            operation = PathOperation.Difference
        )
        return Outline.Generic(shape)
    }

    /**
     * The helpers below transform in place, so each outline works on a copy; otherwise the shared
     * wavePath would be rescaled on every call.
     */
    private fun copy(path: Path): Path {
        return Path().also { it.addPath(path) }
    }

    private fun Path.moveToBottom(size: Size): Path {
        // E.g. width 750 gives a 68 band; at height 500 the wave shifts down 432, and its depth
        // past the band runs beyond the bottom edge.
        translate(Offset(0f, size.height - scaledHeight(width = size.width)))
        return this
    }

    private fun Path.scaleForWidth(width:Float):Path{
        val matrix = Matrix()
        matrix.scale(x = width, y = scaledHeight(width))
        this.transform(matrix)
        return this
    }

    // Scales the path down to a unit square relative to waveSizeForScaling.
    private val Path.normalized
        get() = this.let {
            val matrix = Matrix()
            matrix.scale(
                x = 1f / waveSizeForScaling.width,
                y = 1f / waveSizeForScaling.height
            )
            this.transform(matrix)
            this
        }

    /**
     * Must stay declared above wavePath, whose initializer reads it; object properties initialize
     * top to bottom.
     */
    val waveSizeForScaling = Size(width = 375f, height = 34f)

    private val wavePath = Path().apply {
        moveTo(x = 0f, y = 5f)
        cubicTo(x1 = 5.8f, y1 = 3f, x2 = 19.3f, y2 = 2f, x3 = 36.8f, y3 = 3f)
        cubicTo(x1 = 60.6f, y1 = 4f, x2 = 81.5f, y2 = 10.8f, x3 = 108.8f, y3 = 19f)
        cubicTo(x1 = 135.1f, y1 = 27f, x2 = 164.1f, y2 = 33.6f, x3 = 191.8f, y3 = 33.6f)
        cubicTo(x1 = 219.5f, y1 = 33.6f, x2 = 233.7f, y2 = 32.2f, x3 = 259.9f, y3 = 27.4f)
        cubicTo(x1 = 279.7f, y1 = 23.7f, x2 = 311.0f, y2 = 14.8f, x3 = 334.3f, y3 = 14.2f)
        cubicTo(x1 = 351.9f, y1 = 13.9f, x2 = 366.7f, y2 = 16.9f, x3 = 375f, y3 = 19.2f)
        lineTo(x = 375f, y = 44f)
        lineTo(x = 0f, y = 44f)
        lineTo(x = 0f, y = 0.4f)
        close()
        // apply discards this value; the call works only because normalized transforms the path in
        // place.
        this.normalized
    }

    private fun scaledHeight(width:Float):Float {
        return getAspectRatio(waveSizeForScaling) * width
    }

    private fun getAspectRatio(size: Size): Float {
        return size.height / size.width
    }

    /**
     * Width over height of the design box, 375/34, about 11.03, so a full-width box with this
     * ratio is exactly one wave band tall.
     */
    val androidAspectRatio: Float = 1f / getAspectRatio(waveSizeForScaling)
}
