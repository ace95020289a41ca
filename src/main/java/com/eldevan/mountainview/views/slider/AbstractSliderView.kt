/*
 * Base class for a horizontal slider view. It reads the bounds, up to three labels and the axis
 * mode from XML attributes, then inflates a subclass-supplied layout into itself. It converts
 * between values and thumb pixel offsets through the chosen AxisDistributionOption. In the init
 * block, reset() runs once the bounds are set, but before the axis mode is assigned and before the
 * layout is inflated. configureTouchListeners() runs later, from onFinishInflate.
 */
package com.eldevan.mountainview.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.mountainview.core.R
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The layout passed in must contain the three label TextViews looked up in init, because their
 * lookups are used as non-null.
 */
abstract class AbstractSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    layoutResId: Int
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The bounds are read from attributes as Int, so the XML can only set values within Int range
     * even though the fields are Long.
     */
    var minValue: Long = 0
    var maxValue: Long = 1
    val axisDistributionOption: AxisDistributionOption

    /**
     * This width in pixels is taken off the view width, so a thumb at ratio 1 ends flush with the
     * right edge.
     */
    val thumbWidth = resources.getDimensionPixelSize(R.dimen.slider_thumb_size)

    init {
        val attributeResources = context.obtainStyledAttributes(attrs, R.styleable.AbstractSliderView)

        val minValueAttributeResValue = attributeResources.getInt(R.styleable.AbstractSliderView_minValue, 0)
        val maxValueAttributeResValue = attributeResources.getInt(R.styleable.AbstractSliderView_maxValue, 1)
        minValue = minValueAttributeResValue.toLong()
        maxValue = maxValueAttributeResValue.toLong()

        // Subclass reset() cannot rely on inflated child views or on axisDistributionOption here,
        // because neither exists yet.
        reset()

        val startLabel = attributeResources.getString(R.styleable.AbstractSliderView_startLabel)
        val midLabel = attributeResources.getString(R.styleable.AbstractSliderView_midLabel)
        val endLabel = attributeResources.getString(R.styleable.AbstractSliderView_endLabelSlider)
        // Attribute value 2 selects the logarithmic axis; anything else (default 1) is linear
        val axisDistributionAttributeResValue = attributeResources.getInt(R.styleable.AbstractSliderView_axisDistribution,
            1)
        axisDistributionOption = when (axisDistributionAttributeResValue) {
            2 -> AxisDistributionOption.LOGARITHMIC
            else -> AxisDistributionOption.LINEAR
        }

        // Recycling comes after the last attribute read; reading afterwards is not allowed.
        attributeResources.recycle()


        inflate(context, layoutResId, this)

        // Labels consume touches so they don't reach the slider underneath
        val startLabelTextView = findViewById<TextView>(R.id.slider_start_label)
        if (startLabel != null) {
            startLabelTextView.text = startLabel
            startLabelTextView.visibility = View.VISIBLE
        } else {
            startLabelTextView.visibility = View.GONE
        }
        startLabelTextView.setOnTouchListener { _, _ -> true }

        val midLabelTextView = findViewById<TextView>(R.id.slider_mid_label)
        if (midLabel != null) {
            midLabelTextView.text = midLabel
            midLabelTextView.visibility = View.VISIBLE
        } else {
            midLabelTextView.visibility = View.GONE
        }
        midLabelTextView.setOnTouchListener { _, _ -> true }

        val endLabelTextView = findViewById<TextView>(R.id.slider_end_label)
        if (endLabel != null) {
            endLabelTextView.text = endLabel
            endLabelTextView.visibility = View.VISIBLE
        } else {
            endLabelTextView.visibility = View.GONE
        }
        endLabelTextView.setOnTouchListener { _, _ -> true }
    }

    fun moveThumbToValue(thumb: View, value: Long): Float {
        // For example, with a width of 500 and a thumb of 40 there are 460 usable pixels. On
        // LINEAR with min 0, max 100 and value 25, the ratio is 0.25, which gives an offset of
        // 115.
        val actualToDisplayViewWidth = width - thumbWidth

        val offsetAsRatio = axisDistributionOption.valueOffsetRatioCalculator(minValue, maxValue, value)
        var thumbOffset = (actualToDisplayViewWidth * offsetAsRatio).toFloat()
        // When min equals max and the value equals min, LINEAR computes 0/0, which is NaN, so the
        // thumb is put at the start.
        if (thumbOffset.isNaN()) { thumbOffset = 0F }
        val layoutParams = thumb.layoutParams as ConstraintLayout.LayoutParams
        // The margin needs whole pixels, but the unrounded offset is returned so callers can place
        // other elements more precisely.
        layoutParams.marginStart = thumbOffset.roundToInt()
        thumb.layoutParams = layoutParams
        return thumbOffset
    }

    /**
     * This reverses moveThumbToValue over the same usable width. With the numbers above, an offset
     * of 115 gives a ratio of 0.25, which maps to 25.
     */
    fun offsetToValue(offset: Float): Long {
        val actualToDisplayViewWidth = width - thumbWidth
        val offsetRatio = offset.toDouble() / actualToDisplayViewWidth
        val valueDouble = axisDistributionOption.offsetToValueConverter(minValue, maxValue, offsetRatio)
        return valueDouble.roundToLong()
    }

    /**
     * This is final so that subclasses hook in through configureTouchListeners. It runs only when
     * this view is inflated from XML.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()

        configureTouchListeners()
    }

    abstract fun reset()
    abstract fun configureTouchListeners()

}
