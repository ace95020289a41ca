package com.eldevan.mountainview.lodging.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldevan.mountainview.lodging.R

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * A slider view able to move between positive integer values.
 *
 * See:
 *  - [RangeSliderView] & [RangeSlider2dView]
 */
abstract class AbstractSliderView(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        viewLayoutId: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These give a 0..1 range until XML attributes or reconfigure supply real bounds.
     */
    companion object {
        const val DEFAULT_MIN_VALUE = 0L
        const val DEFAULT_MAX_VALUE = 1L
    }

    protected val axisDistributionOption: AxisDistributionOption

    protected val thumbWidth: Int = resources.getDimensionPixelSize(R.dimen.slider_thumb_size)

    protected var minValue: Long = DEFAULT_MIN_VALUE
    protected var maxValue: Long = DEFAULT_MAX_VALUE

    init {
        // Read parameters
        val a = context.obtainStyledAttributes(attrs, R.styleable.AbstractSliderView)
        // configure calls the abstract reset() while the base constructor runs, before subclass
        // properties are initialised. Bounds are read with getInt, so XML cannot exceed the Int
        // range.
        configure(
                minValue = a.getInt(R.styleable.AbstractSliderView_minValue, DEFAULT_MIN_VALUE.toInt()).toLong(),
                maxValue = a.getInt(R.styleable.AbstractSliderView_maxValue, DEFAULT_MAX_VALUE.toInt()).toLong(),
        )
        val startLabel = a.getString(R.styleable.AbstractSliderView_startLabel)
        val midLabel = a.getString(R.styleable.AbstractSliderView_midLabel)
        val endLabel = a.getString(R.styleable.AbstractSliderView_endLabel)
        // Attribute value 0x2 selects logarithmic, and any other value, including an absent
        // attribute, gives linear.
        axisDistributionOption = when (a.getInt(R.styleable.AbstractSliderView_axisDistribution, 0x1)) {
            0x2  -> AxisDistributionOption.LOGARITHMIC
            else -> AxisDistributionOption.LINEAR
        }
        // The typed array must be recycled once read, so every attribute is read before this line.
        a.recycle()

        // Set layout
        View.inflate(context, viewLayoutId, this)

        // Returning true consumes the event, so drags that start on a label do not reach views
        // beneath it.
        val justConsumeTouches = { _: View, _: MotionEvent -> true }
        // Set start label.
        findViewById<TextView>(R.id.slider_start_label).apply {
            showOptionalLabel(label = this, optionalLabelText = startLabel)
            setOnTouchListener(justConsumeTouches)
        }
        // Set mid label.
        findViewById<TextView>(R.id.slider_mid_label).apply {
            showOptionalLabel(label = this, optionalLabelText = midLabel)
            setOnTouchListener(justConsumeTouches)
        }
        // Set end label.
        findViewById<TextView>(R.id.slider_end_label).apply {
            showOptionalLabel(label = this, optionalLabelText = endLabel)
            setOnTouchListener(justConsumeTouches)
        }
    }

    /**
     * Android calls this only when this view is inflated from XML, after init has already inflated
     * the child layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        configureTouchListeners()
    }

    /**
     * Should configure:
     *  - sliders thumb on touch
     *  - sliders touch listeners
     */
    protected abstract fun configureTouchListeners()

    /**
     * Called whenever the min and max bounds are set.
     */
    abstract fun reset()

    open fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        // Skips reset() when the bounds are unchanged.
        if (newMinValue == minValue && newMaxValue == maxValue) return
        configure(minValue = newMinValue, maxValue = newMaxValue)
    }

    /**
     * Set a new minimum and a new maximum bound, in order to restrict the range of what is selectable by user.
     */
    private fun configure(minValue: Long, maxValue: Long) {
        this.minValue = minValue
        this.maxValue = maxValue
        reset()
    }

    /**
     * Returns the value at [currentOffset] which is relative to this view.
     *
     * [currentOffset] does not take into account the padding or margins hence can't be used
     * relative to the parent view.
     *
     * [minValue] corresponds to the offset=0 X (value).
     * [maxValue] corresponds to the offset=[width] minus the thumb width X (value).
     */
    protected fun offsetToValue(currentOffset: Float): Long {
        // The thumb travels width minus thumbWidth. For example, width 300, thumb 40 and offset
        // 130 give 0.5, which on a linear 0..100 axis is 50.
        return axisDistributionOption.offsetToValueConverter(
            minValue,
            maxValue,
            currentOffset.toDouble() / (width - thumbWidth).toDouble()
        ).roundToLong()
    }

    /**
     * Move the [thumb] to the X offset matching the [value].
     *
     * @return the calculated offset value.
     */
    protected fun moveThumbToValue(thumb: View, value: Long): Float {
        // NaN, for example 0/0 when value, min and max are equal, falls back to offset 0.
        val offset = calculateValueOffset(value).takeIf { !it.isNaN() } ?: 0f
        // The thumb is positioned by marginStart, so its layout params must be
        // ConstraintLayout.LayoutParams or the cast throws.
        thumb.layoutParams = (thumb.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = offset.roundToInt()
        }
        return offset
    }

    private fun calculateValueOffset(value: Long): Float {
        return (axisDistributionOption.valueOffsetRatioCalculator(
            minValue, maxValue, value
        ) * (width - thumbWidth)).toFloat()
    }

    /**
     * A null text hides the label with GONE, so it takes up no space.
     */
    private fun showOptionalLabel(label: TextView, optionalLabelText: String?) {
        if (optionalLabelText != null) {
            label.text = optionalLabelText
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
    }
}
