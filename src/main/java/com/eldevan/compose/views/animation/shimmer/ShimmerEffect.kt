package com.eldevan.compose.views.animation.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint

/**
 * Draws a highlight over content that [ShimmerModifier] has already drawn into a layer; progress
 * runs from 0 to 1 over one sweep.
 */
abstract class ShimmerEffect {
    abstract fun updateSize(size: Size)

    abstract fun draw(canvas: Canvas, size: Size, progress: Float)
}

/**
 * A light band that sweeps along the line from (startX, startY) to (endX, endY), given as fractions
 * of the content size, once every [duration] milliseconds. It lights only pixels the content drew.
 */
class DefaultLinearShimmerEffect(
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    val duration: Float,
) : ShimmerEffect() {

    private val paint = Paint().apply { blendMode = BlendMode.SrcAtop }
    private var from = Offset.Zero
    private var to = Offset.Zero

    override fun updateSize(size: Size) {
        from = Offset(startX * size.width, startY * size.height)
        to = Offset(endX * size.width, endY * size.height)
    }

    override fun draw(canvas: Canvas, size: Size, progress: Float) {
        // At 0 the band lies wholly before the start point and at 1 wholly past the end point.
        val shift = (to - from) * (progress * 2f - 1f)
        paint.shader = LinearGradientShader(
            from = from + shift,
            to = to + shift,
            colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.6f), Color.Transparent),
        )
        canvas.drawRect(0f, 0f, size.width, size.height, paint)
    }
}

private const val DEFAULT_SHIMMER_DURATION = 1200f

/**
 * Sweeps a horizontal shimmer over this content, repeating while it is composed.
 */
fun Modifier.shimmer(): Modifier = composed {
    val effect = remember {
        DefaultLinearShimmerEffect(0f, 0f, 1f, 0f, DEFAULT_SHIMMER_DURATION)
    }
    val progress by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(effect.duration.toInt(), easing = LinearEasing)),
        label = "shimmerProgress",
    )
    val paint = remember { Paint() }
    then(ShimmerModifier(effect, progress, paint))
}
