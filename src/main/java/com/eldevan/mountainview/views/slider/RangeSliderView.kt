/*
 * Draws a two-thumb range slider whose selection is a pair of values held in currentSelection,
 * with each thumb's pixel offset mirrored in minSliderThumbOffset and maxSliderThumbOffset. Every
 * change goes through setCurrentSelection, which stores the pair and calls refreshPosition to move
 * both thumb views and read back their offsets. The thumb views only mark which thumb a press
 * started on; the widget's listener turns horizontal moves into new values, notifies
 * onSliderMoveListener, and reports the placed value on release. configureTouchListeners must run
 * before thumbs show, since refreshPosition skips a thumb that is still null.
 */
package com.eldevan.mountainview.views.slider

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import com.eldevan.mountainview.core.R
import kotlin.math.max

@SuppressLint("ClickableViewAccessibility")
open class RangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layout: Int = R.layout.view_range_slider
) : AbstractSliderView(context, attrs, defStyleAttr, layout) {

    /**
     * Assigned in configureTouchListeners; while null, refreshPosition leaves the matching offset
     * untouched.
     */
    var minSliderThumb: View? = null
    var maxSliderThumb: View? = null

    @Suppress("MemberVisibilityCanPrivate")
    var onSliderMoveListener: OnRangeSliderMoveListener? = null

    var isViewReadyToReconfigure: Boolean = false

    // The minSliderThumb's margin start is at 0 offset
    // The maxSliderThumb's margin start is AT LEAST at this 0 offset
    var minSliderThumbOffset: Float = 0f
    /**
     * Kept in step with the thumb views by refreshPosition and compared against finger positions
     * in the touch listener, so they are only correct after the selection has been applied through
     * refreshPosition.
     */
    var maxSliderThumbOffset: Float = 0f
    /**
     * Starts as the full range of the bounds known at construction, which is also what reset
     * returns to.
     */
    private var currentSelection: RangeSliderSelection = RangeSliderSelection(minValue, maxValue)
    /**
     * Largest offset the max thumb may take, widget width minus thumb width, read once on first
     * use and then cached.
     */
    private val thumbOffsetLimit by lazy { (findViewById<View>(R.id.range_slider_widget).width - thumbWidth).toFloat() }

    var areThumbsBeingMoved: Boolean = false
    /**
     * Screen x of the widget plus half a thumb, cached on first use; subtracting it from a raw
     * touch x gives the offset that puts the thumb's centre under the finger.
     */
    private val rawXOffset by lazy {
        val location: IntArray = intArrayOf(0, 0)
        findViewById<View>(R.id.range_slider_widget).getLocationOnScreen(location)
        location[0] + thumbWidth / 2
    }

    /**
     * The only path that changes the selection, so thumb views and offsets follow it; callers
     * notify listeners themselves.
     */
    private fun setCurrentSelection(newSelection: RangeSliderSelection) {
        currentSelection = newSelection
        refreshPosition()
    }

    private val sliderTouchListener = object : OnTouchListener {
        // Set by the thumb views' own listeners on ACTION_DOWN, or here when the thumbs overlap,
        // and cleared on release or cancel.
        var minThumbActivated: Boolean = false
        var maxThumbActivated: Boolean = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Keeps a scrolling parent from taking over the gesture once the slider is touched.
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    areThumbsBeingMoved = true
                    // With both thumbs on the same offset the press cannot pick one, so both are
                    // armed and the first move decides which follows.
                    if (minSliderThumbOffset == maxSliderThumbOffset) {
                        minThumbActivated = true
                        maxThumbActivated = true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val rawX: Float = max(event.rawX - rawXOffset, 0f)

                    // The min thumb moves only if the finger went left while it can still go left
                    // (offset above 0), or right while still below the max thumb. Example: both
                    // thumbs at 100 and armed, a move to 80 takes this branch and disarms the max
                    // thumb; a move to 120 fails here because 100 is not below 100, and falls to
                    // the max branch.
                    if (minThumbActivated &&
                        ((rawX < minSliderThumbOffset && minSliderThumbOffset > 0) ||
                            (rawX > minSliderThumbOffset && minSliderThumbOffset < maxSliderThumbOffset))
                    ) {
                        // Clamped to [0, max thumb offset] so the min thumb never passes the max
                        // thumb.
                        val newSelectionMin: Long = offsetToValue(rawX.coerceIn(0f, maxSliderThumbOffset))
                        setCurrentSelection(RangeSliderSelection(newSelectionMin, currentSelection.maxValue))
                        onSliderMoveListener?.onNewStartPosition(newSelectionMin)
                        // Disarming the other thumb keeps one drag from steering both.
                        maxThumbActivated = false
                    } else if (maxThumbActivated &&
                        ((rawX < maxSliderThumbOffset && maxSliderThumbOffset > minSliderThumbOffset) ||
                            (rawX > maxSliderThumbOffset && maxSliderThumbOffset < thumbOffsetLimit))
                    ) {
                        // Clamped to [min thumb offset, thumbOffsetLimit] so the max thumb stays
                        // right of the min thumb and inside the widget.
                        val newSelectionMax: Long =
                            offsetToValue(rawX.coerceIn(minSliderThumbOffset, thumbOffsetLimit))
                        setCurrentSelection(RangeSliderSelection(currentSelection.minValue, newSelectionMax))
                        onSliderMoveListener?.onNewEndPosition(newSelectionMax)
                        minThumbActivated = false
                    }
                }
                // Reports a placed value only for thumbs still armed; after an overlap press with
                // no move, both report.
                MotionEvent.ACTION_UP -> {
                    areThumbsBeingMoved = false
                    if (minThumbActivated) {
                        onSliderMoveListener?.onStartThumbPlaced(currentSelection.minValue)
                    }
                    if (maxThumbActivated) {
                        onSliderMoveListener?.onEndThumbPlaced(currentSelection.maxValue)
                    }
                    minThumbActivated = false
                    maxThumbActivated = false
                    performClick()
                }
                // Cancel drops the arming without firing the placed callbacks.
                MotionEvent.ACTION_CANCEL -> {
                    areThumbsBeingMoved = false
                    minThumbActivated = false
                    maxThumbActivated = false
                }
            }
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun configureTouchListeners() {
        // The widget listener does all moving; the thumb listeners below only record which thumb
        // the press began on.
        findViewById<View>(R.id.range_slider_widget).setOnTouchListener(sliderTouchListener)

        minSliderThumb =
            findViewById<View>(R.id.min_slider_thumb).apply {
                setOnTouchListener { _: View, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        sliderTouchListener.minThumbActivated = true
                    }
                    // Returning false leaves the event unconsumed, so handling continues past this
                    // thumb.
                    false
                }
            }

        maxSliderThumb =
            findViewById<View>(R.id.max_slider_thumb).apply {
                setOnTouchListener { _: View, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        sliderTouchListener.maxThumbActivated = true
                    }
                    false
                }
            }
    }

    /**
     * Does nothing when bounds are unchanged; keeps the selection if both ends lie in the new
     * bounds, else resets to the full new range, e.g. selection 20..80 with new bounds 0..50
     * becomes 0..50.
     */
    open fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        if (newMinValue != minValue || newMaxValue != maxValue) {
            this.minValue = newMinValue
            this.maxValue = newMaxValue
            if (currentSelection.minValue !in minValue..maxValue || currentSelection.maxValue !in minValue..maxValue) {
                reset()
            } else {
                refreshPosition()
            }
        }

    }

    open fun refreshPosition() {
        // The offset returned by moveThumbToValue is stored as the one the touch logic compares
        // against.
        minSliderThumb?.let { minSliderThumbOffset = moveThumbToValue(it, currentSelection.minValue) }
        maxSliderThumb?.let { maxSliderThumbOffset = moveThumbToValue(it, currentSelection.maxValue) }
    }

    /**
     * Stores the pair as given and calls no listener.
     */
    fun repositionThumbs(startValue: Long, endValue: Long) {
        setCurrentSelection(RangeSliderSelection(startValue, endValue))
    }

    override fun reset() {
        setCurrentSelection(RangeSliderSelection(minValue, maxValue))
    }

    /**
     * The left background gets activeColor as tint, or no tint when null; the right background's
     * tint is always cleared.
     */
    fun setColors(@ColorInt activeColor: Int?) {
        findViewById<View>(R.id.slider_background_left).backgroundTintList = activeColor?.let { ColorStateList.valueOf(it) }
        findViewById<View>(R.id.slider_background_right).backgroundTintList = null
    }
}
