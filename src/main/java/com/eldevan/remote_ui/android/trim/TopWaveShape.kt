/*
 * Clips content below a wave: the outline is the full bounds minus the region above a wave curve,
 * scaled to the bounds' width and anchored at the top. The wave is drawn in a 375 by 45 design box
 * and normalized to unit size, and each outline call copies and scales it. A spacer sized by
 * androidAspectRatio reserves the band so later content clears the cut.
 */
package com.eldevan.remote_ui.android.trim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.fillMaxWidth

/**
 * Wave shape cut out of the top of the bounds, scaled to the full width.
 */
object TopWaveShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val shape = Path().apply { addRect(Rect(offset = Offset.Zero, size = size)) }
        // op stores the rectangle minus the wave region back into shape.
        shape.op(
            path1 = shape,
            path2 = copy(wavePath).scaleForWidth(size.width),
            operation = PathOperation.Difference
        )
        return Outline.Generic(shape)
    }

    /**
     * Scaling happens in place, so working on a copy keeps the shared wavePath normalized for
     * later calls.
     */
    private fun copy(path: Path): Path {
        return Path().also { it.addPath(path) }
    }

    private fun Path.scaleForWidth(width: Float): Path {
        val path = this
        path.addPath(path)
        val matrix = Matrix()
        // x spans the full width, y a band height of width × 45/375; e.g. width 1000 gives a 120
        // band whose deepest curve point lies at 33.6/45 × 120 = 89.6.
        matrix.scale(x = width, y = scaledHeight(width))
        path.transform(matrix)
        return path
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
     * Must stay declared above wavePath, whose initializer reads it, since object properties
     * initialize top to bottom.
     */
    private val waveSizeForScaling = Size(width = 375f, height = 45f)

    /**
     * Region above the curve: it runs from near the top left down to the right edge, then closes
     * along the top edge, so only this part is removed.
     */
    private val wavePath = Path().apply {
        moveTo(x = 0f, y = 0.4f)
        cubicTo(x1 = 5.8f, y1 = 0f, x2 = 19.3f, y2 = -0.6f, x3 = 36.8f, y3 = 1.3f)
        cubicTo(x1 = 60.6f, y1 = 3.8f, x2 = 81.5f, y2 = 10.8f, x3 = 108.8f, y3 = 19f)
        cubicTo(x1 = 135.1f, y1 = 27f, x2 = 164.1f, y2 = 33.6f, x3 = 191.8f, y3 = 33.6f)
        cubicTo(x1 = 219.5f, y1 = 33.6f, x2 = 233.7f, y2 = 32.2f, x3 = 259.9f, y3 = 27.4f)
        cubicTo(x1 = 279.7f, y1 = 23.7f, x2 = 311.0f, y2 = 14.8f, x3 = 334.3f, y3 = 14.2f)
        cubicTo(x1 = 351.9f, y1 = 13.9f, x2 = 366.7f, y2 = 16.9f, x3 = 375f, y3 = 19.2f)
        lineTo(x = 375f, y = 0f)
        lineTo(x = 0f, y = 0f)
        close()
        // apply discards this value; normalizing works only because the getter transforms the path
        // in place.
        this.normalized
    }

    private fun scaledHeight(width: Float): Float {
        return getAspectRatio(waveSizeForScaling) * width
    }

    private fun getAspectRatio(size: Size): Float {
        return size.height / size.width
    }

    /**
     * 375/45, about 8.33: a full-width box with this width-to-height ratio is exactly one band
     * tall.
     */
    val androidAspectRatio: Float = 1f / getAspectRatio(waveSizeForScaling)
}

@Preview("top wave shape")
@Composable
fun TopWavePreview() {
    Column(
        modifier = Modifier
            .clip(TopWaveShape)
            .background(
                brush = Brush.linearGradient(listOf(Color.Red, Color.Blue)),
                shape = TopWaveShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Placed first, the spacer keeps the text below the cut-out region.
        TopWaveShapeSpacer()
        Text("Lorem ipsum dolor sit amet")
        Box(Modifier.size(400.dp))
    }
}

@Composable
fun TopWaveShapeSpacer(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth(1f)
            .aspectRatio(TopWaveShape.androidAspectRatio),
    )
}
