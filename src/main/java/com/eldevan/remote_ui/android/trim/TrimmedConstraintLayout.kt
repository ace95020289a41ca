/*
 * Clips its children with an optional wave mask. Both wave paths are rebuilt on every measure.
 * When drawing, the children go into an offscreen layer, the chosen path is erased out of it, and
 * the layer is then composited; with None the children draw normally.
 */
package com.eldevan.remote_ui.android.trim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.eldevan.remote_ui.android.trim.MaskWave.WaveDirection

class TrimmedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * DST_OUT keeps the destination only where the source is transparent, so this opaque paint
     * erases the children under the path and its colour never shows.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private val maskTopWave = MaskWave(direction = WaveDirection.Top)
    private val maskBottomWave = MaskWave(direction = WaveDirection.Bottom)

    /**
     * Read on each draw pass; the default None leaves drawing unmasked.
     */
    var waveDirection = WaveDirection.None

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both masks follow the measured size, so changing waveDirection later needs no rebuild.
        maskTopWave.rebuildPath(containerWidthPx = measuredWidth, containerHeightPx = measuredHeight)
        maskBottomWave.rebuildPath(containerWidthPx = measuredWidth, containerHeightPx = measuredHeight)

    }
    override fun dispatchDraw(canvas: Canvas) {
        val maskPath = when (waveDirection) {
            WaveDirection.Top -> maskTopWave
            WaveDirection.Bottom -> maskBottomWave
            WaveDirection.None -> null
        }
        maskPath?.let { wave ->
            val count = canvas.saveLayer(RectF(0f, 0f, width.toFloat(), height.toFloat()), null)
            super.dispatchDraw(canvas)
            canvas.drawPath(wave.path, paint)
            // Restoring composites the masked layer onto the canvas.
            canvas.restoreToCount(count)
        } ?: super.dispatchDraw(canvas)
    }
}
