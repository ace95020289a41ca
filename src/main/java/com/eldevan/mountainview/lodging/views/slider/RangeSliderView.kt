/*
 * A two-thumb range slider that turns horizontal drags on its container into a
 * RangeSliderSelection of a low and a high value. Each thumb's own listener flags on ACTION_DOWN
 * that it was pressed. The container's listener then uses that flag, together with the stored
 * thumb offsets, to decide which end moves. Every change goes through setCurrentSelection, which
 * stores the selection, notifies the listener and calls refreshPosition. refreshPosition moves
 * both thumbs and saves their new offsets for the next touch event.
 */
package com.eldevan.mountainview.lodging.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.mountainview.lodging.R

open class RangeSliderView : AbstractSliderView {

    /**
     * Pixel offsets of each thumb, as returned by moveThumbToValue in refreshPosition. The move
     * handler compares finger offsets against them, so they must be refreshed after every
     * selection change.
     */
    protected var minSliderThumbOffset: Float = 0.0F
    protected var maxSliderThumbOffset: Float = 0.0F
    private var currentSelection: RangeSliderSelection = RangeSliderSelection(
        minValue = minValue,
        maxValue = maxValue
    )
    /**
     * The largest thumb offset, which is the container width minus the thumb width, e.g. 300 − 20
     * = 280. It is computed on first access and kept afterwards.
     */
    private val thumbOffsetLimit: Float by lazy { (findViewById<ConstraintLayout>(R.id.range_slider_widget).width - thumbWidth).toFloat() }
    /**
     * Screen x of the container plus half a thumb. Subtracting it from a touch's rawX gives the
     * offset of a thumb centred under the finger: a container at 40 with a thumb of 20 and rawX
     * 130 gives 130 − 50 = 80.
     */
    private val rawXOffset: Int by lazy {
        IntArray(2).apply {
            findViewById<ConstraintLayout>(R.id.range_slider_widget).getLocationOnScreen(this)
        }[0] + (thumbWidth / 2)
    }
    private val sliderTouchListener = object : View.OnTouchListener {
        // Set by the thumbs' own listeners on ACTION_DOWN; they say which thumb may move during
        // this gesture.
        var minThumbActivated = false
        var maxThumbActivated = false

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Keeps a scrolling parent from taking the gesture over in the middle of a drag.
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Overlapping thumbs: whichever direction the drag goes decides which one moves
                    if (minSliderThumbOffset == maxSliderThumbOffset) {
                        minThumbActivated = true
                        maxThumbActivated = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Reports only if a thumb was being dragged, then clears both flags so the
                    // next gesture starts fresh.
                    if (minThumbActivated or maxThumbActivated) {
                        onSliderMoveListener?.onThumbPlaced(
                            currentSelection.minValue,
                            currentSelection.maxValue
                        )
                    }
                    minThumbActivated = false
                    maxThumbActivated = false
                    performClick()
                }
                MotionEvent.ACTION_CANCEL -> {
                    minThumbActivated = false
                    maxThumbActivated = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val thumbOffset = Math.max(motionEvent.rawX - rawXOffset, 0.0F)
                    when {
                        // The min thumb moves when dragged left while above zero, or right while
                        // still below the max thumb. Its target is clamped to [0, max offset], so
                        // it cannot cross the max thumb. Clearing maxThumbActivated makes this
                        // choice hold for the rest of the gesture.
                        minThumbActivated && (thumbOffset < minSliderThumbOffset && minSliderThumbOffset > 0.0F ||
                                thumbOffset > minSliderThumbOffset && minSliderThumbOffset < maxSliderThumbOffset) -> {
                            setCurrentSelection(
                                RangeSliderSelection(
                                    minValue = offsetToValue(
                                        thumbOffset.coerceIn(
                                            minimumValue = 0.0F,
                                            maximumValue = maxSliderThumbOffset
                                        )
                                    ),
                                    maxValue = currentSelection.maxValue
                                )
                            )
                            maxThumbActivated = false
                        }
                        // The same rule for the max thumb, clamped to [min offset,
                        // thumbOffsetLimit]. When the thumbs overlap, only a rightward drag
                        // reaches this branch, because a leftward one matches the min branch
                        // first.
                        maxThumbActivated && (thumbOffset < maxSliderThumbOffset && maxSliderThumbOffset > minSliderThumbOffset ||
                                thumbOffset > maxSliderThumbOffset && maxSliderThumbOffset < thumbOffsetLimit) -> {
                            setCurrentSelection(
                                RangeSliderSelection(
                                    minValue = currentSelection.minValue,
                                    maxValue = offsetToValue(
                                        thumbOffset.coerceIn(
                                            minimumValue = minSliderThumbOffset,
                                            maximumValue = thumbOffsetLimit
                                        )
                                    )
                                )
                            )
                            minThumbActivated = false
                        }
                    }
                }
            }
            // Consuming ACTION_DOWN is what keeps the MOVE and UP events coming to this listener.
            return true
        }
    }

    var onSliderMoveListener: OnRangeSliderMoveListener? = null
    private var minSliderThumb: View? = null
    private var maxSliderThumb: View? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, viewLayoutId: Int) :
            super(context, attrs, defStyleAttr, viewLayoutId)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, R.layout.view_range_slider)

    /**
     * The single path for every selection change: store the selection, notify onNewPosition, then
     * move both thumbs.
     */
    private fun setCurrentSelection(value: RangeSliderSelection) {
        currentSelection = value
        onSliderMoveListener?.onNewPosition(value.minValue, value.maxValue)
        refreshPosition()
    }

    override fun configureTouchListeners() {
        findViewById<ConstraintLayout>(R.id.range_slider_widget).apply {
            setOnTouchListener(sliderTouchListener)
        }
        findViewById<ImageView>(R.id.min_slider_thumb).apply {
            // Returns false so the touch is not consumed here and can go on to the container's
            // listener, which does the dragging.
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    sliderTouchListener.minThumbActivated = true
                }
                false
            }
        }.also { minSliderThumb = it }
        findViewById<ImageView>(R.id.max_slider_thumb).apply {
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    sliderTouchListener.maxThumbActivated = true
                }
                false
            }
        }.also { maxSliderThumb = it }
    }

    override fun reset() {
        setCurrentSelection(
            RangeSliderSelection(
                minValue = minValue,
                maxValue = maxValue
            )
        )
    }

    /**
     * The values are taken as given, with no check against minValue and maxValue, and
     * onNewPosition fires just as it does for a drag.
     */
    fun repositionThumbs(minValue: Long, maxValue: Long) {
        setCurrentSelection(RangeSliderSelection(minValue, maxValue))
    }

    override fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        if (newMinValue == this.minValue && newMaxValue == this.maxValue) return

        minValue = newMinValue
        maxValue = newMaxValue

        // LongRange is inclusive. A selection of 20..80 keeps its values under new bounds of
        // 0..100 and is only redrawn. Under 0..50 the 80 falls outside, so the selection resets to
        // the full new range.
        if (LongRange(minValue, maxValue).contains(currentSelection.minValue) &&
            LongRange(minValue, maxValue).contains(currentSelection.maxValue)
        ) {
            refreshPosition()
        } else reset()
    }

    /**
     * Does nothing until configureTouchListeners has stored the thumb views.
     */
    protected open fun refreshPosition() {
        minSliderThumb?.let { view -> minSliderThumbOffset = moveThumbToValue(view, currentSelection.minValue) }
        maxSliderThumb?.let { view -> maxSliderThumbOffset = moveThumbToValue(view, currentSelection.maxValue) }
    }
}
