/*
 * Lets the user pick a start and an end over a list of chart points by dragging two thumbs along a
 * track, and reports each change as the chart points found at the range edges. A touch-down on a
 * thumb only arms that thumb. The track's listener does the dragging: it turns the finger's x into
 * a value, stores it with setCurrentSelection, which moves the thumbs through refreshPosition, and
 * then calls callback. The thumbs move only after configureTouchListeners has stored the
 * guidelines and the view has a size; reconfigure loads the points, the reset range and the
 * markers.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.Guideline
import com.eldevan.mountainview.lodging.databinding.ViewRangeSliderBucketedBinding
import com.eldevan.mountainview.lodging.databinding.ViewSliderMarkerTextBinding

/**
 * A range slider over bucketed chart points. It has two thumbs, one for the start and one for the end of the
 * selected range, and a row of text markers below the track.
 *
 * Selection changes are reported through [onChartRangeUpdated] as the chart points found at the range edges.
 */

abstract class RangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : AbstractBucketedSlider(context, attrs) {

    /*
     * Current pixel offsets of the thumbs along the track.
     */
    var minSliderThumbOffset = 0F
    var maxSliderThumbOffset = 0F

    /**
     * Receives the start point, the end point, the change type and a flag that is true only for
     * the final report when the finger lifts.
     */
    var onChartRangeUpdated: OnChartStartEndRangeUpdatedListener? = null

    private var minSliderThumbGuideline: Guideline? = null
    private var maxSliderThumbGuideline: Guideline? = null

    /**
     * Furthest offset the max thumb may reach. It is computed once on first use and is not
     * recomputed on resize; for example, a 300px track with a 20px thumb gives 280.
     */
    private val thumbOffsetLimit by lazy { (binding.rangeSliderWidget.width - thumbWidth).toFloat() }
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Screen x of the track's left edge plus half a thumb, so rawX minus this is the thumb offset
     * with its centre under the finger. For example, a track at x 40 with a 20px thumb gives 50,
     * and a touch at rawX 150 maps to offset 100. It is cached after first use.
     */
    private val rawXOffset: Int by lazy {
        val rangeSliderLoc = intArrayOf(0, 0)
        binding.rangeSliderWidget.getLocationOnScreen(rangeSliderLoc)
        rangeSliderLoc[0] + (thumbWidth / 2)
    }

    // The currently selected range.
    private var currentSelection: RangeSliderSelection =
        RangeSliderSelection(
            minValue,
            maxValue
        )

    /**
     * Defaults until reconfigure replaces them; reset restores these values.
     */
    var resetStartValue: Long = 0L
    var resetEndValue: Long = 1L

    /**
     * Holds the drag state shared with the thumb listeners, which set the activation flags on
     * touch-down.
     */
    private val sliderTouchListener = object : View.OnTouchListener {

        var minThumbActivated = false

        var maxThumbActivated = false

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Stops an enclosing container from taking over the gesture, so horizontal drags stay
            // with the slider.
            view.parent.requestDisallowInterceptTouchEvent(true)

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Thumbs on top of each other: either one may be dragged.
                    if (minSliderThumbOffset == maxSliderThumbOffset) {
                        minThumbActivated = true
                        maxThumbActivated = true
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Touches left of the track's start clamp to offset 0.
                    val xTouchValue = (motionEvent.rawX - rawXOffset).coerceAtLeast(0F)

                    // The min thumb moves only if the finger goes left while it is above 0, or
                    // right while it is still below the max thumb. Its new offset is clamped to 0
                    // through the max thumb's offset.
                    if (minThumbActivated && (
                            xTouchValue < minSliderThumbOffset && minSliderThumbOffset > 0 ||
                                xTouchValue > minSliderThumbOffset && minSliderThumbOffset < maxSliderThumbOffset
                            )
                    ) {

                        // We signal that a change happened because the user interacted with the component.
                        setCurrentSelection(
                            RangeSliderSelection(
                                minValue = offsetToValue(xTouchValue.coerceIn(0F, maxSliderThumbOffset)),
                                maxValue = currentSelection.maxValue
                            )
                        )
                        // When stacked thumbs separate, dropping the other flag keeps only one
                        // thumb following the finger.
                        maxThumbActivated = false
                        callback(
                            selection = currentSelection,
                            type = SliderChangeType.UserTriggered
                        )
                        // Returning here skips the max-thumb check for the same event.
                        return true
                    }
                    // Mirrors the min-thumb rule, bounded by the min thumb's offset and
                    // thumbOffsetLimit.
                    if (maxThumbActivated && (
                            xTouchValue < maxSliderThumbOffset &&
                                maxSliderThumbOffset > minSliderThumbOffset ||
                                xTouchValue > maxSliderThumbOffset &&
                                maxSliderThumbOffset < thumbOffsetLimit
                            )
                    ) {

                        // We signal that a change happened because the user interacted with the component.
                        setCurrentSelection(
                            RangeSliderSelection(
                                minValue = currentSelection.minValue,
                                maxValue = offsetToValue(
                                    xTouchValue.coerceIn(minSliderThumbOffset, thumbOffsetLimit)
                                )
                            )
                        )

                        minThumbActivated = false
                        callback(
                            selection = currentSelection,
                            type = SliderChangeType.UserTriggered
                        )

                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A lift after a drag sends one more report with whole set to true, marking
                    // the end of the gesture.
                    if (minThumbActivated || maxThumbActivated) {
                        callback(
                            selection = currentSelection,
                            type = SliderChangeType.UserTriggered,
                            whole = true
                        )

                        if (onChartRangeUpdated != null) {
                            val minValue = currentSelection.minValue
                        }
                    }

                    // Flags are cleared so the next gesture must arm a thumb again.
                    minThumbActivated = false
                    maxThumbActivated = false
                    performClick()
                    return true
                }
                // A cancelled gesture clears the flags without sending a final report.
                MotionEvent.ACTION_CANCEL -> {
                    minThumbActivated = false
                    maxThumbActivated = false
                }
            }
            return true
        }
    }

    abstract val binding: ViewRangeSliderBucketedBinding

    /**
     * These fall back to Int.MAX_VALUE and 0 when the subclass gives no bound, so coerceIn then
     * leaves the value unchanged.
     */
    private fun getMaxPossibleValue() = getMaxPossibleSelectablePoint(chartSelectablePoints)?.value ?: Int.MAX_VALUE

    private fun getMinPossibleValue() = getMinPossibleSelectablePoint(chartSelectablePoints)?.value ?: 0

    /**
     * Does no range check; callers such as reconfigure validate afterwards.
     */
    internal fun setCurrentSelection(selection: RangeSliderSelection) {
        currentSelection = selection
        refreshPosition()
        invalidate()
    }

    override fun addMarker(point: ChartSelectablePoint) {
        // Inflates one text marker, attaches it to markersText, and shows the point's label.
        ViewSliderMarkerTextBinding.inflate(layoutInflater, binding.markersText, true).item = point.label
    }

    /**
     * Maps both values back to chart points. The start uses a left-edge lookup and the end a
     * right-edge lookup. Nothing happens if no listener is set.
     */
    fun callback(
        selection: RangeSliderSelection,
        type: SliderChangeType,
        whole: Boolean = false
    ) {
        val startPoint = chartSelectablePoints.find(
            value = selection.minValue.toDouble(),
            edgeMode = EdgeMode.LeftEdge
        )
        val endPoint = chartSelectablePoints.find(
            value = selection.maxValue.toDouble(),
            edgeMode = EdgeMode.RightEdge
        )
        onChartRangeUpdated?.onChartRangeUpdated(startPoint, endPoint, type, whole)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun configureTouchListeners() {
        val minSliderThumb = binding.minSliderThumb
        // Returning false leaves the event unconsumed by this listener; the track's listener
        // performs the actual drag.
        minSliderThumb.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    sliderTouchListener.minThumbActivated = true
                }
                MotionEvent.ACTION_UP -> {
                    minSliderThumb.performClick()
                }
            }
            false
        }

        val maxSliderThumb = binding.maxSliderThumb
        maxSliderThumb.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    sliderTouchListener.maxThumbActivated = true
                }
                MotionEvent.ACTION_UP -> {
                    maxSliderThumb.performClick()
                }
            }
            false
        }

        // The track always consumes its touches.
        binding.rangeSliderWidget.setOnTouchListener { view, motionEvent ->
            sliderTouchListener.onTouch(view, motionEvent)
            true
        }

        // Until these are stored, refreshPosition cannot move the thumbs.
        minSliderThumbGuideline = binding.minSliderThumbGuideline
        maxSliderThumbGuideline = binding.maxSliderThumbGuideline
    }

    /**
     * Open hooks returning null by default, so the reset values are clamped only when a subclass
     * supplies bounds.
     */
    open fun getMinPossibleSelectablePoint(chartSelectablePoints: List<ChartSelectablePoint>): ChartSelectablePoint? {
        return null
    }

    open fun getMaxPossibleSelectablePoint(chartSelectablePoints: List<ChartSelectablePoint>): ChartSelectablePoint? {
        return null
    }

    fun reconfigure(
        chartSelectablePoints: List<ChartSelectablePoint>,
        resetStart: ChartSelectablePoint?,
        resetEnd: ChartSelectablePoint?,
        selectedStart: ChartSelectablePoint?,
        selectedEnd: ChartSelectablePoint?,
        markerConfig: MarkerConfig
    ) {
        this.chartSelectablePoints = chartSelectablePoints
        // The track's value range spans the lowest and highest point values.
        minValue = chartSelectablePoints.getMinVal().toLong()
        maxValue = chartSelectablePoints.getMaxVal().toLong()

        resetStartValue = if (resetStart == null) {
            minValue
        } else {
            // Clamps to the subclass bounds; for example, bounds 2..8 and a reset value of 10 give
            // 8.
            resetStart.value.coerceIn(getMinPossibleValue()..getMaxPossibleValue()).toLong()
        }

        resetEndValue = if (resetEnd == null) {
            maxValue
        } else {
            resetEnd.value.coerceIn(getMinPossibleValue()..getMaxPossibleValue()).toLong()
        }


        resetMarkers(markerConfig)
        // Select the range in the widget. If null, we use the reset values.
        val newSelection = RangeSliderSelection(
            selectedStart?.value?.toLong() ?: resetStartValue,
            selectedEnd?.value?.toLong() ?: resetEndValue
        )
        setCurrentSelection(newSelection)

        // Reported as Internal because the change comes from code rather than the user.
        callback(
            selection = currentSelection,
            type = SliderChangeType.Internal
        )

        // Check to see if current state is valid.
        if ((minValue..maxValue).contains(currentSelection.minValue) && (minValue..maxValue).contains(currentSelection.maxValue)) {
            refreshPosition()
        } else {
            // A selection outside minValue..maxValue is replaced by the reset range, which is
            // reported again as Internal.
            reset()
        }
    }

    /*
     * Moves the thumbs to the current selection. Called on resize and whenever the selection changes.
     */
    open fun refreshPosition() {
        // Before layout there is no size to place the thumbs against; the method returns only when
        // both the width and the height are zero.
        if (width == 0 && height == 0) return

        // Refresh the thumb offsets because these values may no longer be valid.
        minSliderThumbGuideline?.let {
            // moveThumbToValue returns the new offset, which the touch listener uses as a drag
            // bound; true marks the min thumb.
            minSliderThumbOffset = moveThumbToValue(it, currentSelection.minValue, true)
        }

        maxSliderThumbGuideline?.let {
            maxSliderThumbOffset = moveThumbToValue(it, currentSelection.maxValue, false)
        }
    }

    override fun removeAllMarkers() {
        binding.markersText.removeAllViews()
    }

    /*
     * Restores the reset range and reports it as an internal change.
     */
    override fun reset() {
        setCurrentSelection(
            RangeSliderSelection(
                minValue = resetStartValue,
                maxValue = resetEndValue
            )
        )
        callback(
            selection = currentSelection,
            type = SliderChangeType.Internal
        )
    }

    override fun setMarkerGroupVisibility(visibility: Int) {
        // Shows or hides all markers together.
        binding.markersText.visibility = visibility
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Thumb offsets depend on the width, so they are recomputed after every resize.
        refreshPosition()
    }
}
