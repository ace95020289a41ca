/*
 * Custom View that strokes one straight dashed line through its centre, either horizontally or
 * vertically. The constructor reads the colour, the orientation and numDashes, which may be
 * "fill", a count, or absent. onMeasure rebuilds the path and sets a DashPathEffect whose lengths
 * come from calculateDrawnDashEmpty, and onDraw only strokes that prepared path. As a result,
 * nothing is drawn until a measure pass has run.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.core.R

class DashedLine(context: Context, attrs: AttributeSet) : View(context, attrs) {
    val painter: Paint
    var dashWidth: Float = 0f
    var emptyWidth: Float = 0f
    var dashRatio: Float
    val horizontal: Boolean
    var fillMode = false
    val path: Path

    init {
        painter = Paint(Paint.ANTI_ALIAS_FLAG)
        painter.style = Paint.Style.STROKE
        painter.strokeWidth = resources.getDimension(R.dimen.stroke_width)
        // A count of 0 means fixed dash and gap lengths are used, and unparsable numDashes values
        // also end up here.
        var dashCount = 0
        if (attrs != null) {
            val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLine)
            horizontal = attributeArray.getBoolean(R.styleable.DashedLine_horizontal, false)
            val dashCountValue = attributeArray.getString(R.styleable.DashedLine_numDashes)
            val color = attributeArray.getResourceId(
                R.styleable.DashedLine_lineColor,
                R.color.listview_divider,
            )
            painter.color = ContextCompat.getColor(context, color)
            if (!dashCountValue.isNullOrEmpty()) {
                if (dashCountValue == "fill") {
                    fillMode = true
                } else {
                    try {
                        dashCount = dashCountValue.toInt()
                    } catch (ignored: NumberFormatException) {
                        // We already set dashCount to 0
                    }
                }
            }
            // Explicit widths are only read when no count is given; with a count they stay 0 and
            // dashRatio scales to the view size.
            if (dashCount == 0) {
                dashWidth = attributeArray.getDimension(
                    R.styleable.DashedLine_dashWidth,
                    context.resources.getDimension(R.dimen.default_dash_width),
                )
                emptyWidth = attributeArray.getDimension(
                    R.styleable.DashedLine_emptyWidth,
                    context.resources.getDimension(R.dimen.default_empty_width),
                )
            }
            attributeArray.recycle()
        } else {
            horizontal = false
            dashWidth = context.resources.getDimension(R.dimen.default_dash_width)
            emptyWidth = context.resources.getDimension(R.dimen.default_empty_width)
        }
        // With n dashes and gaps of half a dash, n·d + (n−1)·d/2 = L gives d = 2L/(3n−1); for n=3
        // the ratio is 0.25, so 100px yields three 25px dashes and two 12.5px gaps.
        dashRatio = if (dashCount > 0) {
            2f / ((1 + 2f) * dashCount - 1f)
        } else {
            0.0f
        }
        path = Path()
    }

    fun calculateDrawnDashEmpty(measuredSize: Int): Pair<Float, Float> {
        if (fillMode) {
            val repeatOffset = dashWidth + emptyWidth
            // Fits whole dash-plus-gap repeats and then stretches the pattern to fill the line:
            // L=100, d=10, e=5 gives 6 repeats, a=2, and ratio 2/17, so six 11.76 dashes and five
            // 5.88 gaps add up to 100. A truncated count of 0 makes the ratio negative.
            val absDashCount = (measuredSize - emptyWidth) / repeatOffset
            val drawAdjust = dashWidth / emptyWidth
            dashRatio = drawAdjust / ((drawAdjust + 1) * absDashCount.toInt() - 1)
        }
        // Gap is half the dash for a fixed count; fill mode keeps the configured proportion.
        return if (dashRatio > 0) {
            val dash = dashRatio * measuredSize
            Pair(dash, if (fillMode) dash * emptyWidth / dashWidth else dash / 2)
        } else {
            // A non-positive ratio falls back to the configured widths, either because no count
            // was given or because fill mode fitted no full repeat.
            Pair(dashWidth, emptyWidth)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, painter)
    }

    /**
     * The path is rebuilt from the spec sizes on every measure pass, so it is reset first to avoid
     * stacking segments.
     */
    public override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(width, height)
        val widthSize = MeasureSpec.getSize(width)
        val heightSize = MeasureSpec.getSize(height)
        path.reset()
        val dashEmpty = if (horizontal) {
            val dashEmpty = calculateDrawnDashEmpty(widthSize)
            path.moveTo(0f, (heightSize / 2).toFloat())
            path.lineTo(widthSize.toFloat(), (heightSize / 2).toFloat())
            dashEmpty
        } else {
            path.moveTo((widthSize / 2).toFloat(), 0f)
            path.lineTo((widthSize / 2).toFloat(), heightSize.toFloat())
            calculateDrawnDashEmpty(heightSize)
        }
        // A phase of 0 starts the pattern with a dash at the line's origin.
        painter.pathEffect = DashPathEffect(floatArrayOf(dashEmpty.first, dashEmpty.second), 0f)
    }
}
