/*
 * Provides a base LinearLayout for a bucketed slider. It reads min, max, three optional label
 * texts and an axis distribution style from XML attributes, and leaves binding children,
 * resetting, touch handling and marker drawing to subclasses. The init block runs in a fixed
 * order: read attributes, initBinding, set min and max, reset, configureTouchListeners, then set
 * up labels. moveThumbToValue and offsetToValue convert between values and pixel offsets along the
 * track through the chosen style's ref, and resetMarkers rebuilds markers from
 * chartSelectablePoints.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.eldevan.mountainview.lodging.R
import kotlin.math.roundToLong

abstract class AbstractBucketedSlider constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    /**
     * The thumb's leading edge can move over width minus this size, so the thumb never runs past
     * the end of the track.
     */
    val thumbWidth = resources.getDimensionPixelSize(R.dimen.slider_thumb_size)
    abstract fun configureTouchListeners()

    var minValue: Long = 0
    var maxValue: Long = 1
    var chartSelectablePoints: List<ChartSelectablePoint> = listOf()
    val axisDistributionStyle : AxisDistributionStyle.Style

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AbstractBucketedSlider)
        val defaultMin = 0
        val defaultMax = 1

        val constructorMin = array.getInt(R.styleable.AbstractBucketedSlider_min, defaultMin).toLong()
        val constructorMax = array.getInt(R.styleable.AbstractBucketedSlider_max, defaultMax).toLong()
        val labelStart = array.getString(R.styleable.AbstractBucketedSlider_labelStart)
        val labelMid = array.getString(R.styleable.AbstractBucketedSlider_labelMid)
        val labelEnd = array.getString(R.styleable.AbstractBucketedSlider_labelEnd)
        // Attribute 1 maps to Gaussian and 2 to Linear. Any other value maps to Unknown, whose ref
        // is null, so both conversions below return 0.
        val axisStyle = array.getInt(R.styleable.AbstractBucketedSlider_distributionAxis, 1) // default is Gaussian, which is 1
        axisDistributionStyle = when(axisStyle) {
            1 -> {
                AxisDistributionStyle.Style.Gaussian
            }
            2 -> {
                AxisDistributionStyle.Style.Linear
            }
            else -> {
                AxisDistributionStyle.Style.Unknown
            }
        }
        // All attribute values have been copied into locals by now, so the array is not read after
        // being recycled.
        array.recycle()

        //-------------------------------------
        // Cache the children and set
        // the min/max values
        //-------------------------------------

        initBinding()
        // These are set after initBinding and before reset, so reset sees the attribute bounds
        // rather than the 0 and 1 property defaults.
        this.minValue = constructorMin
        this.maxValue = constructorMax
        reset()

        //-------------------------------------
        // Set the touch listeners
        //-------------------------------------
        configureTouchListeners()

        //-------------------------------------
        // Set labels
        //-------------------------------------

        val startLabel = getSliderStartLabel()
        val midLabel = getSliderMidLabel()
        val endLabel = getSliderEndLabel()
        // Labels swallow every touch they receive
        val consumeTouchesListener = { _: View, _: MotionEvent -> true }
        // A label missing from the layout is skipped. A label that is present shows the attribute
        // text, or is hidden when no text was given, and it gets the touch-consuming listener
        // either way.
        if (startLabel != null) {
            if (labelStart != null) {
                startLabel.text = labelStart
                startLabel.visibility = View.VISIBLE
            } else {
                startLabel.visibility = View.GONE
            }
            startLabel.setOnTouchListener(consumeTouchesListener)
        }
        if (midLabel != null) {
            if (labelMid != null) {
                midLabel.text = labelMid
                midLabel.visibility = View.VISIBLE
            } else {
                midLabel.visibility = View.GONE
            }
            midLabel.setOnTouchListener(consumeTouchesListener)
        }
        if (endLabel != null) {
            if (labelEnd != null) {
                endLabel.text = labelEnd
                endLabel.visibility = View.VISIBLE
            } else {
                endLabel.visibility = View.GONE
            }
            endLabel.setOnTouchListener(consumeTouchesListener)
        }
    }

    /**
     * Returns the pixel offset at once, while the guideline itself only moves when the posted
     * block runs. Linear example: min 0, max 100, value 25 gives ratio 0.25. With width 500 and
     * thumb 40, that is 0.25 * 460 = 115.
     */
    fun moveThumbToValue(thumbGuideline: Guideline, value: Long, shouldAnimate: Boolean): Float {
        //-------------------------------------
        // Move the thumb to the correct offset
        //-------------------------------------
        var offset = axisDistributionStyle.ref?.valueOffsetRatioCalculator(minValue, maxValue, value)?.let {
            // NaN and negative infinity are replaced; Unknown also yields 0.
            if (it.isNaN() || (it.isInfinite() && it < 0)) 0F else it
        }?.toFloat() ?: 0f
        // For Gaussian with min 0 and value 0, ln(0) is negative infinity, so the replacement
        // above puts the thumb at offset 0.
        offset *= (this.width - thumbWidth)
        if (shouldAnimate) {
            // The animated path starts a delayed transition on the guideline's parent before
            // changing the guideline, so the move animates.
            thumbGuideline.post {
                (thumbGuideline.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
                thumbGuideline.setGuidelineBegin(offset.toInt())
            }
        } else {
            // The unanimated path asks for a new layout so the new guideline position takes
            // effect.
            thumbGuideline.post {
                thumbGuideline.setGuidelineBegin(offset.toInt())
                requestLayout()
            }
        }
        return offset
    }

    /**
     * This is the inverse of moveThumbToValue for the same bounds and width. Linear example:
     * offset 115 on a 460 px track gives 0.25, which maps to 25. An Unknown style returns 0.
     */
    fun offsetToValue(offset: Float): Long {
        val realWidthOfTheThumbMover = this.width - thumbWidth

        val val01 = (offset.toDouble() /  realWidthOfTheThumbMover)

        return axisDistributionStyle.ref?.offsetToValueConverter(minValue, maxValue, val01)?.roundToLong() ?: 0.toLong()
    }

    fun resetMarkers(markerConfig: MarkerConfig) {
        //-------------------------------------
        // Remove any previous ticks and text
        //-------------------------------------
        removeAllMarkers()

        //-------------------------------------
        // Select the right chartPoints based on
        // the set markerConfig
        //-------------------------------------
        val filteredValues = ArrayList<ChartSelectablePoint>()
        // Only All keeps points. None and Display add nothing, so the marker group ends up hidden
        // for them.
        chartSelectablePoints.forEachIndexed { _, spot ->
            when (markerConfig) {
                is MarkerConfig.None -> { /*do nothing.*/ }
                is MarkerConfig.All -> {
                    filteredValues.add(spot)
                }
                is MarkerConfig.Display -> {
                    //do nothing.
                }
            }
        }

        //-------------------------------------
        // Display the markers or set the
        // visibility of the group
        //-------------------------------------
        val visibility =  if (filteredValues.isNotEmpty()) {View.VISIBLE} else {View.GONE}
        // Old markers were removed first, so repeated calls do not stack duplicates.
        setMarkerGroupVisibility(visibility)
        filteredValues.forEachIndexed { _, spot -> addMarker(spot)}
    }

    abstract fun initBinding()
    abstract fun setMarkerGroupVisibility(visibility: Int)
    abstract fun addMarker(spot: ChartSelectablePoint)
    abstract fun removeAllMarkers()
    abstract fun reset()

    private fun getSliderStartLabel(): TextView? {
        return findViewById(R.id.slider_start_label)
    }

    private fun getSliderMidLabel(): TextView? {
        return findViewById(R.id.slider_mid_label)
    }

    private fun getSliderEndLabel(): TextView? {
        return findViewById(R.id.slider_end_label)
    }

    /**
     * None and All are singletons. Display is a class whose instances all compare equal by type
     * alone.
     */
    sealed class MarkerConfig {
        object None : MarkerConfig()
        object All : MarkerConfig()
        class Display : MarkerConfig() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Display
            }

            /**
             * This hash is a constant, which keeps it consistent with equals, where every Display
             * is equal to every other Display.
             */
            override fun hashCode(): Int = 0.hashCode()

            override fun toString(): String = "Display(count=0)"
        }
    }

}
