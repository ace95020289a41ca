/*
 * Drives a single-thumb bucketed slider whose chosen value forms the left end of a range that
 * always ends at maxValue. reconfigure loads the selectable points, sets the bounds and the reset
 * value, rebuilds the text markers, and then either restores a selection or resets. currentValue
 * is the shared state, and it only changes through setCurrentValue, which also moves the thumb.
 * Each drag converts the finger's screen x into a thumb offset and then a value, and releasing the
 * finger reports the resulting range to onChartRangeUpdated.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewSliderBucketedTextOnTopBinding
import com.eldevan.mountainview.lodging.databinding.ViewSliderMarkerTextBinding
import kotlin.math.max

class SliderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : AbstractBucketedSlider(context, attrs) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    // Screen x of the slider plus half the thumb, so a touch centres the thumb under the finger
    private val rawXOffset by lazy {
        val locations = intArrayOf(0, 0)
        binding.sliderWidget.getLocationOnScreen(locations)
        locations[0] + thumbWidth / 2
    }
    /**
     * Read from the layout attribute, falling back to whatever minValue holds during construction,
     * and only applied when the touch listeners are configured.
     */
    private val initialValue: Long

    private lateinit var binding: ViewSliderBucketedTextOnTopBinding
    private var currentValue = 0L
    /**
     * Value that reset() returns to: the left disabled point if given, otherwise minValue.
     */
    private var resetStartValue = 0L

    var onChartRangeUpdated: OnChartRangeUpdatedListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SliderView)
        initialValue = typedArray.getInt(R.styleable.SliderView_initialValue, minValue.toInt()).toLong()
        typedArray.recycle()
    }

    /**
     * binding is lateinit, so every member that touches binding requires this to have run first.
     */
    override fun initBinding() {
        binding = ViewSliderBucketedTextOnTopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun reconfigure(
        chartSelectablePoints: List<ChartSelectablePoint>,
        disabledLeft: ChartSelectablePoint?,
        disabledRight: ChartSelectablePoint?,
        selectedLeft: ChartSelectablePoint?,
        selectedRight: ChartSelectablePoint?,
        markerConfig: MarkerConfig,
    ) {
        this.chartSelectablePoints = chartSelectablePoints
        val minVal = chartSelectablePoints.getMinVal()
        val maxVal = chartSelectablePoints.getMaxVal()
        minValue = minVal.toLong()
        maxValue = maxVal.toLong()
        // With no disabledLeft, reset() goes back to the new minValue.
        resetStartValue = disabledLeft?.value?.toLong() ?: minValue
        resetMarkers(markerConfig)
        // A null selectedLeft keeps the previous value, which may lie outside the new bounds.
        setCurrentValue(selectedLeft?.value?.toLong() ?: currentValue)
        // Example: with points spanning 10..50 and currentValue 0, the slider resets to
        // resetStartValue and notifies as Internal.
        if (currentValue in minValue..maxValue) {
            refreshPosition()
        } else {
            reset()
        }
    }

    /**
     * The thumb position depends on the view's width, so it is recomputed whenever the size
     * changes.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        refreshPosition()
    }

    private fun setCurrentValue(value: Long) {
        currentValue = value
        refreshPosition()
    }

    private fun refreshPosition() {
        val minThumbGuideline = binding.minSliderThumbGuideline
        moveThumbToValue(minThumbGuideline, currentValue, true)
    }

    override fun removeAllMarkers() {
        binding.markersText.removeAllViews()
    }

    override fun addMarker(point: ChartSelectablePoint) {
        ViewSliderMarkerTextBinding.inflate(layoutInflater, binding.markersText, true)
                .run {
                    item = point.label
                }
    }

    override fun setMarkerGroupVisibility(visibility: Int) {
        binding.markersText.visibility = visibility
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun configureTouchListeners() {
        setCurrentValue(initialValue)
        binding.sliderWidget.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // Releasing reports the value last set while dragging as a user change, then
                    // signals placement.
                    callback(currentValue, SliderChangeType.UserTriggered)
                    onChartRangeUpdated?.onSliderPlaced()
                }
                MotionEvent.ACTION_MOVE -> {
                    val rawX = event.rawX
                    // Example: rawX 300 with offset 120 gives 180, clamped to 0..460 when the
                    // width is 500 and thumbWidth is 40.
                    val x = max(rawX - rawXOffset, 0f).coerceIn(0f, (view.width - thumbWidth).toFloat())
                    setCurrentValue(offsetToValue(x))
                }
            }
            // Consuming every event, ACTION_DOWN included, keeps MOVE and UP events arriving at
            // this listener.
            true
        }
    }

    /**
     * The left point is looked up from value with LeftEdge, and the right point is always looked
     * up from maxValue with RightEdge.
     */
    private fun callback(value: Long, sliderChangeType: SliderChangeType) {
        onChartRangeUpdated?.onChartRangeUpdated(
            chartSelectablePoints.find(value.toDouble(), EdgeMode.LeftEdge),
            chartSelectablePoints.find(maxValue.toDouble(), EdgeMode.RightEdge),
            sliderChangeType
        )
    }

    /**
     * Notifies as Internal, unlike a finger release, which reports UserTriggered.
     */
    override fun reset() {
        setCurrentValue(resetStartValue)
        callback(currentValue, SliderChangeType.Internal)
    }
}
