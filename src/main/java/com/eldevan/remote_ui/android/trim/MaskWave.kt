/*
 * Builds wave-shaped mask paths for the top or bottom edge of a view, scaled to the container
 * width. rebuildPath resets the single reusable path and redraws it from fixed coordinates
 * multiplied by a width factor. Callers must therefore rebuild after a size change before reading
 * path. The None direction leaves the path empty.
 */
package com.eldevan.remote_ui.android.trim

import android.graphics.Matrix
import android.graphics.Path

class MaskWave (val direction: WaveDirection) : MaskPath() {

    override val path = Path()

    override fun rebuildPath(containerWidthPx: Int, containerHeightPx: Int): Path {
        // A width of 750 px gives factor 2, which doubles every x coordinate of the wave.
        val factor = containerWidthPx.toFloat() / 375.0f
        path.reset()
        when (direction) {
            WaveDirection.Top -> drawTopWave(path = path, factor = factor)
            // The same factor is recomputed inline, and the bottom wave also needs the height to
            // place itself along the lower edge.
            WaveDirection.Bottom -> drawBottomWave(
                path = path,
                factor = containerWidthPx / 375f,
                containerHeightPx = containerHeightPx
            )

            WaveDirection.None -> Unit
        }
        return path
    }

    enum class WaveDirection { Top, Bottom, None }
}

/**
 * Subtracts 18 before scaling, so y = 18 lands on the top edge; with factor 2, y = 64 maps to 92.
 */
private fun yFactored(factor: Float, y: Float) = ((y - 18f) * factor)


/**
 * Build the drawing line for top wave
 */
private fun drawTopWave(path: Path, factor: Float) = with(path) {

    // Starts at the top left. The curves run left to right, and the final line and close return
    // along the top edge, enclosing the band above the wave.
    moveTo(0f, 0f)
    lineTo(0f, yFactored(factor, 19.0f))

    cubicTo(
        5.0f * factor,
        yFactored(factor, 18.0f),
        19.0f * factor,
        yFactored(factor, 18.0f),
        37.0f * factor,
        yFactored(factor, 21.0f)
    )
    cubicTo(
        60.0f * factor,
        yFactored(factor, 24.0f),
        81.0f * factor,
        yFactored(factor, 33.0f),
        109.0f * factor,
        yFactored(factor, 44.0f)
    )
    cubicTo(
        135.0f * factor,
        yFactored(factor, 54.0f),
        163.0f * factor,
        yFactored(factor, 64.0f),
        191.0f * factor,
        yFactored(factor, 64.0f)
    )

    cubicTo(
        218.0f * factor,
        yFactored(factor, 64.0f),
        233.0f * factor,
        yFactored(factor, 61.0f),
        260.0f * factor,
        yFactored(factor, 55.0f)
    )

    cubicTo(
        279.0f * factor,
        yFactored(factor, 50.0f),
        310.0f * factor,
        yFactored(factor, 38.0f),
        334.0f * factor,
        yFactored(factor, 38.0f)
    )
    cubicTo(
        351.0f * factor,
        yFactored(factor, 37.0f),
        366.0f * factor,
        yFactored(factor, 40.0f),
        375.0f * factor,
        yFactored(factor, 44.0f)
    )

    // 375 * factor equals the container width, so the shape always reaches the right edge.
    lineTo(375.0f * factor, 0f)
    close()
}

/**
 * Build the drawing line for bottom wave
 */
private fun drawBottomWave(path: Path, factor: Float, containerHeightPx: Int) = with(path) {

    // bottom is bottomSpace + (containerHeightPx - bottomSpace), which is the container height.
    // For example, height 200 with factor 1 gives diff 166 and bottom 200.
    val bottomSpace = 34f * factor
    val diff = containerHeightPx - bottomSpace
    val bottom = bottomSpace + diff

    moveTo(0f, bottom)
    lineTo(0f, bottom)
    // Curve y positions are offsets from diff, so the wave keeps its shape and moves with the
    // container height.
    cubicTo(
        0.0f, diff + 23.86f * factor,
        0.0f, diff + 18.81f * factor,
        0.0f, diff + 18.85f * factor
    )
    cubicTo(
        59.0f * factor, diff + 47.0f * factor,
        114.34f * factor, diff + 29.32f * factor,
        187.06f * factor, diff + 8.90f * factor
    )
    cubicTo(
        235.55f * factor, diff + -5.29f * factor,
        298.19f * factor, diff + -0.27f * factor,
        375.0f * factor, diff + 20.84f * factor
    )

    val lastXPosition = 375.0f * factor
    lineTo(lastXPosition, bottom)
    close()

    // To mirror the wave and fill the bottom, we multiplier the X axis by -1
    val matrix = Matrix().also { it.preScale(-1f, 1f, lastXPosition / 2f, 1f) }
    // The pivot is half the width, so the flipped shape still spans 0 to the container width.
    transform(matrix)
}
