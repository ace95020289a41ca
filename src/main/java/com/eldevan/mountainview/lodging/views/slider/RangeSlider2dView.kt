/*
 * Adds a kernel density graph to the range slider; the graph is looked up by id and skipped when
 * absent. Raw values are mapped into the slider's axis space and counted per distinct value, then
 * passed to the graph with a range-fraction bandwidth and a Gaussian kernel. Each thumb refresh
 * moves the graph's two splitters to the thumb centres, and new bounds reach the slider first,
 * then the graph.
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

/**
 * A 2d slider view.
 */
internal class RangeSlider2dView : RangeSliderView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr,
                                                                                      R.layout.view_range_slider_2d)

    fun setConsideredValues(values: List<Long>, bandwidthScalingCoefficient: Double) {
        // LOGARITHMIC rescales min, max and values to ln(v/min)/ln(max/min), so min 10, max 1000
        // and value 100 become 0, 1 and 0.5; LINEAR keeps them as given.
        val histogramData = axisDistributionOption.getHistogramData(minValue, maxValue, values)
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph)?.setValues(
                with(histogramData) { GenericHistogramData(this.min, this.max, this.values.size, this.values.groupingBy { it }.eachCount()) },
                thumbWidth,
                Bandwidth.FractionOfRange(bandwidthScalingCoefficient),
                Kernel.Guassian,
                XAxis.Linear,
                YAxis.Linear
        )
    }

    override fun refreshPosition() {
        super.refreshPosition()
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph)?.apply {
            // Thumb offset plus half the thumb width (integer division) puts the splitter at the
            // thumb centre: offset 40.4 and width 24 give 40 + 12 = 52.
            firstSplitterPosition = minSliderThumbOffset.roundToInt() + (thumbWidth / 2)
            secondSplitterPosition = maxSliderThumbOffset.roundToInt() + (thumbWidth / 2)
        }
    }

    /**
     * The slider bounds are updated first, then the graph gets the same bounds in the axis space of
     * its histogram data.
     */
    override fun reconfigure(newMinValue: Long, newMaxValue: Long) {
        super.reconfigure(newMinValue, newMaxValue)
        // Still runs when super returns early for unchanged bounds; valueOf throws if the other
        // package's enum lacks the same constant name.
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph)?.reconfigure(newMinValue.toDouble(), newMaxValue.toDouble(), com.eldevan.mountainview.views.slider.AxisDistributionOption.valueOf(axisDistributionOption.name))
    }

    fun switchOnThrottle(lifecycleOwner: LifecycleOwner) {
        findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph)?.switchOnThrottle(lifecycleOwner)
    }
}
