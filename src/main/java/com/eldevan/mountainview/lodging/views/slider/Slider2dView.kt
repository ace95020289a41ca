/*
 * A single-thumb slider with a kernel density graph drawn behind it. setConsideredValues turns the
 * given values into per-value counts and passes them to the graph. refreshPosition keeps the
 * graph's splitter at the thumb's centre, and reconfigure forwards new bounds to the graph. Each
 * graph call uses ?., so a layout without R.id.slider_graph skips the graph work.
 */
package com.eldevan.mountainview.lodging.views.slider

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.GenericHistogramData
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis
import kotlin.math.roundToInt

class Slider2dView : SliderView {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr, R.layout.view_slider_2d)

    fun setConsideredValues(values: List<Long>, bandwidthScalingCoefficient: Double) {
        val histogramData = axisDistributionOption.getHistogramData(
            minValueLong = minValue,
            maxValueLong = maxValue,
            values = values
        )
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.setValues(
            data = with(histogramData) { GenericHistogramData(this.min, this.max, this.values.size, this.values.groupingBy { it }.eachCount()) },
            thumbWidth = thumbWidth,
            bandwidth = Bandwidth.FractionOfRange(bandwidthScalingCoefficient),
            kernel = Kernel.Guassian,
            xAxis = XAxis.Linear,
            yAxis = YAxis.Linear
        )
    }

    override fun refreshPosition() {
        super.refreshPosition()
        // Runs after the thumb has moved. The splitter sits at the thumb's centre, e.g. offset
        // 99.6 with a thumb width of 20 gives 100 + 10 = 110.
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.firstSplitterPosition =
            thumbOffset.roundToInt() + (thumbWidth / 2)
    }

    override fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        super.reconfigure(newMinValue, newMaxValue)
        // Maps the option by its enum name onto the graph package's AxisDistributionOption;
        // valueOf throws IllegalArgumentException if no constant has that name.
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.reconfigure(newMinValue.toDouble(), newMaxValue.toDouble(), com.eldevan.mountainview.views.slider.AxisDistributionOption.valueOf(axisDistributionOption.name))
    }

    fun switchOnThrottle(lifecycleOwner: LifecycleOwner) {
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.switchOnThrottle(lifecycleOwner)
    }
}
