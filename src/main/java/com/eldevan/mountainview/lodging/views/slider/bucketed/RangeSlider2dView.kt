/*
 * Extends the bucketed range slider with a graph. It inflates a container that holds both the
 * slider and the graph, and it feeds the graph histogram data and optional smoothing and axis
 * settings on each size change. Whenever the position refreshes, it keeps the graph's two
 * splitters under the thumb centres, and it bounds selection by the bucket values.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.eldevan.mountainview.lodging.databinding.ViewRangeSlider2dBucketedBinding
import com.eldevan.mountainview.lodging.databinding.ViewRangeSliderBucketedBinding
import com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth
import com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel
import com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis
import com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis
import com.eldevan.mountainview.views.kdehistogram.model.HistogramData

import kotlin.math.roundToInt

class RangeSlider2dView(context: Context, attrs: AttributeSet) : RangeSliderView(context, attrs, 0) {

    companion object {
        @JvmField
        val DEFAULT_BANDWIDTH = Bandwidth.FractionOfRange(0.02)
        @JvmField
        val DEFAULT_KERNEL = Kernel.Guassian
        @JvmField
        val DEFAULT_XAXIS = XAxis.Linear
        @JvmField
        val DEFAULT_YAXIS = YAxis.Linear
    }
    /**
     * Null means the companion default is used; these settings are read only in onSizeChanged, so
     * changes show at the next size change.
     */
    var bandwidth: Bandwidth? = null
    var kernel: Kernel? = null
    var xAxis: XAxis? = null
    var yAxis: YAxis? = null

    var histogramData: HistogramData? = null

    /**
     * Set by initBinding; binding reads through it, so touching binding before initBinding runs
     * throws.
     */
    lateinit var bindingContainer: ViewRangeSlider2dBucketedBinding
    override val binding: ViewRangeSliderBucketedBinding
        get() = bindingContainer.rangeSliderBucketed

    /**
     * Must be non-empty before either bound lookup runs, or those lookups throw
     * NoSuchElementException.
     */
    var buckets: List<ChartBucket> = emptyList()

    override fun initBinding() {
        bindingContainer = ViewRangeSlider2dBucketedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // When histogramData is null, only the graph update is skipped.
        histogramData?.let {
            bindingContainer.rangeSliderGraph.setValues(
                data = it,
                thumbWidth = thumbWidth,
                bandwidth = getHopperuiBandwidth(bandwidth = bandwidth ?: DEFAULT_BANDWIDTH),
                kernel = getHopperuiKernel(kernel = kernel ?: DEFAULT_KERNEL),
                xAxis = getHopperuiXAxis(xAxis = xAxis ?: DEFAULT_XAXIS),
                yAxis = getHopperuiYAxis(yAxis = yAxis ?: DEFAULT_YAXIS)
            )
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun getMaxPossibleSelectablePoint(chartSelectablePoints: List<ChartSelectablePoint>): ChartSelectablePoint? {
        // The largest bucket value, for example 480.0, picks the nearest point at or above it, or
        // the highest point if none reaches it.
        val value = buckets.map { it.value }.maxOrNull() ?: throw NoSuchElementException()

        return chartSelectablePoints.find(value, EdgeMode.RightEdge)
    }

    override fun getMinPossibleSelectablePoint(chartSelectablePoints: List<ChartSelectablePoint>): ChartSelectablePoint? {
        val value = buckets.map { it.value }.minOrNull() ?: throw NoSuchElementException()

        return chartSelectablePoints.find(value, EdgeMode.LeftEdge)
    }

    override fun refreshPosition() {
        super.refreshPosition()

        // Before layout both sizes are zero, so splitter placement is skipped after super has run.
        if (width == 0 && height == 0) {
            return
        }

        // Splitters sit at the thumb centres: an offset of 100.4 rounds to 100, and a 40-pixel
        // thumb adds 20, giving 120.
        val firstSplitterPos = minSliderThumbOffset.roundToInt() + thumbWidth / 2
        val secondSplitterPos = maxSliderThumbOffset.roundToInt() + thumbWidth / 2

        bindingContainer.rangeSliderGraph.run {
            this.secondSplitterPosition = secondSplitterPos
            this.firstSplitterPosition = firstSplitterPos
        }

    }
}
