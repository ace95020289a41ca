/*
 * Plots a kernel density estimate of histogram data on FunctionGraphView and caches the data so
 * unchanged input skips recomputation. setValues stores the thumb width and bandwidth and draws
 * new data; reconfigure redraws the cached values over a new range.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

import android.content.Context
import android.util.AttributeSet

class CachedKdeSliderFunctionGraphView : FunctionGraphView {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private var previousHistogramData: HistogramData? = null

    private var thumbWidth: Int = 0
    private var bandwidthScalingCoefficient: Double = 0.02

    fun setValues(data: HistogramData, thumbWidth: Int, bandwidthScalingCoefficient: Double) {
        this.thumbWidth = thumbWidth
        this.bandwidthScalingCoefficient = bandwidthScalingCoefficient

        // HistogramData does not override equals, so this compares references: a new object with
        // identical numbers still redraws.
        if (data != previousHistogramData) {
            previousHistogramData = data
            drawFunction(data, bandwidthScalingCoefficient)
        }
    }

    fun reconfigure(minValue: Double, maxValue: Double) {
        previousHistogramData?.run {
            if (minValue == min && maxValue == max) return
            previousHistogramData = HistogramData(minValue, maxValue, this.values)
            previousHistogramData?.let { drawFunction(it, bandwidthScalingCoefficient) }
        }
    }

    private fun drawFunction(histogramData: HistogramData, bandwidthScalingCoefficient: Double) {
        KdeFunction(histogramData, bandwidthScalingCoefficient).apply {
            // Widens the range by half a thumb on each side, in data units per pixel of the track.
            // Example: range 0..100, width 220, thumb 20 gives 10 * 100 / 200 = 5, so the graph
            // spans -5..105.
            val improvement = (thumbWidth * 0.5) * (histogramData.max - histogramData.min) / (width - thumbWidth)
            val begin = histogramData.min - improvement
            val end = histogramData.max + improvement
            setFunctionConfiguration(FunctionGraphConfiguration(begin, end, ::calculate))
        }
    }

}
