/*
 * Draws a single-thumb slider whose value lives in currentValue and whose thumb offset is mirrored
 * in thumbOffset. Every change goes through setCurrentValue, which notifies onSliderMoveListener
 * and then calls refreshPosition to move the thumb view. Moves on the slider widget are turned
 * into values, and lifting the finger reports the final value. The thumb shows at its value only
 * once configureTouchListeners has found it and onSizeChanged has placed it.
 */
package com.eldevan.mountainview.views.slider

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.eldevan.mountainview.core.R
import kotlin.math.max

open class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layout: Int = R.layout.view_slider
) : AbstractSliderView(context, attrs, defStyleAttr, layout) {

    // The sliderThumb's margin start is at 0 offset
    var thumbOffset: Float = 0f
    /**
     * Null until configureTouchListeners finds it; refreshPosition skips while null.
     */
    var sliderThumb: View? = null

    @Suppress("MemberVisibilityCanPrivate")
    var onSliderMoveListener: OnSliderMoveListener? = null
    /**
     * Replaced by initialValue when configureTouchListeners runs.
     */
    private var currentValue: Long = 0L

    /**
     * Screen x of the widget plus half a thumb, cached on first use; subtracting it from a raw
     * touch x gives the offset that puts the thumb's centre under the finger.
     */
    private val rawXOffset by lazy {
        val location: IntArray = intArrayOf(0, 0)
        findViewById<View>(R.id.slider_widget).getLocationOnScreen(location)
        location[0] + thumbWidth / 2
    }

    var isThumbsPositionReady: Boolean = false

    /**
     * Notifies the listener on every change, including reset and repositionThumb, not only user
     * drags.
     */
    private fun setCurrentValue(value: Long) {
        currentValue = value
        onSliderMoveListener?.onNewPosition(currentValue)
        refreshPosition()
    }

    val initialValue: Long

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SliderView).apply {
            // Read as an Int and widened, defaulting to minValue when the attribute is absent.
            initialValue = getInt(R.styleable.SliderView_initialValue, minValue.toInt()).toLong()
            recycle()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun configureTouchListeners() {

        // Runs before sliderThumb is assigned, so the listener gets initialValue here and the
        // thumb is placed at it once the view has a width, in onSizeChanged.
        setCurrentValue(initialValue)

        sliderThumb = findViewById(R.id.slider_thumb)

        // Only ACTION_MOVE and ACTION_UP act; a press alone changes nothing, and every event is
        // consumed.
        findViewById<View>(R.id.slider_widget).setOnTouchListener { view: View, event: MotionEvent ->

            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Example: raw x 250, widget left at 40 and thumb 20 wide give 250 - 50 = 200;
                    // positions left of the widget clamp to 0.
                    val rawX: Float = max(event.rawX - rawXOffset, 0f)
                    (view.width - thumbWidth).toFloat().let { limitOffset ->
                        if (!limitOffset.isInfinite() && !limitOffset.isNaN()) {
                            // The limit comes from the widget's current width on each move,
                            // keeping the offset in [0, width - thumb width].
                            setCurrentValue(offsetToValue(rawX.coerceIn(0f, limitOffset)))
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    onSliderMoveListener?.onSliderPlaced(currentValue)
                }
            }

            true
        }
    }

    /**
     * Does nothing when bounds are unchanged; keeps the value if it lies in the new bounds, else
     * resets to the new minValue.
     */
    open fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        if (newMinValue != minValue || newMaxValue != maxValue) {
            this.minValue = newMinValue
            this.maxValue = newMaxValue

            if (currentValue !in minValue..maxValue) {
                reset()
            } else {
                refreshPosition()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The thumb offset depends on the width, so the thumb is placed again after every resize.
        refreshPosition()
    }

    open fun refreshPosition() {
        sliderThumb?.let { thumbOffset = moveThumbToValue(it, currentValue) }
    }

    fun repositionThumb(value: Long) {
        setCurrentValue(value)
    }

    override fun reset() {
        setCurrentValue(minValue)
    }
}
