/*
 * A single-thumb slider that maps horizontal drags on its container to a Long value between
 * minValue and maxValue. Its starting value comes from the initialValue XML attribute, or minValue
 * if that is absent. Each change goes through setCurrentValue, which stores the value, notifies
 * the listener and moves the thumb. The thumb is placed again on every resize.
 */
package com.eldevan.mountainview.lodging.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.mountainview.lodging.R

open class SliderView : AbstractSliderView {

    protected var thumbOffset: Float = 0.0F
    private var initialValue: Long = 0
    private var currentValue: Long = 0
    private val rawXOffset: Int by lazy {
        IntArray(2).apply {
            findViewById<ConstraintLayout>(R.id.slider_widget).getLocationOnScreen(this)
        }[0] + (thumbWidth / 2)
    }
    var onSliderMoveListener: OnSliderMoveListener? = null
    private var sliderThumb: View? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, viewLayoutId: Int) :
            super(context, attrs, defStyleAttr, viewLayoutId) {
        context.obtainStyledAttributes(attrs, R.styleable.SliderView).run {
            // The attribute is read as an Int, so the default minValue is narrowed with toInt.
            initialValue = getInt(R.styleable.SliderView_initialValue, minValue.toInt()).toLong()
            recycle()
        }
    }
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, R.layout.view_slider)

    private fun setCurrentValue(value: Long) {
        currentValue = value
        onSliderMoveListener?.onNewPosition(value)
        refreshPosition()
    }

    override fun configureTouchListeners() {
        // Applying the initial value here also fires onNewPosition. The thumb is placed at it once
        // the view has a width, in onSizeChanged.
        setCurrentValue(initialValue)
        sliderThumb = findViewById(R.id.slider_thumb)
        findViewById<ConstraintLayout>(R.id.slider_widget).apply {
            setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        // Fires on every release, with the value last set, even if the finger did
                        // not move.
                        onSliderMoveListener?.onSliderPlaced(currentValue)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        setCurrentValue(
                            offsetToValue(
                                currentOffset = (motionEvent.rawX - rawXOffset)
                                    .coerceAtLeast(0.0F).coerceIn(0.0F, (view.width - thumbWidth).toFloat())
                            )
                        )
                    }
                }
                // Consuming every event, ACTION_DOWN included, keeps MOVE and UP coming to this
                // listener.
                true
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The thumb offset depends on the width, so the thumb is placed again after every resize.
        refreshPosition()
    }

    override fun reset() {
        // Unlike the range slider, a reset moves the thumb to minValue.
        setCurrentValue(minValue)
    }

    override fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        if (newMinValue == minValue && newMaxValue == maxValue) return

        minValue = newMinValue
        maxValue = newMaxValue

        // Bounds are inclusive: a value of 70 survives new bounds of 0..70 but resets to the new
        // minValue under 0..60.
        if (LongRange(minValue, maxValue).contains(currentValue)) {
            refreshPosition()
        } else reset()
    }

    fun repositionThumb(selectedValue: Long) {
        setCurrentValue(selectedValue)
    }

    protected open fun refreshPosition() {
        sliderThumb?.let { view -> thumbOffset = moveThumbToValue(view, currentValue) }
    }
}
