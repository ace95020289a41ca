/*
 * Stores a histogram and its drawing settings, then builds a FunctionGraphConfiguration from them
 * and passes it to setFunctionConfiguration. setValues saves the settings and draws at once only
 * if the data changed and the view already has a size. Otherwise onSizeChanged draws with the
 * stored values once the size is known. reconfigure replaces the stored histogram's range with min
 * and max, or with their log-scale positions in logarithmic mode, and redraws. Nothing is drawn
 * before a histogram has been stored.
 */
package com.eldevan.mountainview.views.kdehistogram

import android.content.Context
import android.util.AttributeSet
import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.CGSize
import com.eldevan.mountainview.views.kdehistogram.model.HistogramData
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis
import com.eldevan.mountainview.views.slider.AxisDistributionOption
import kotlin.math.ln

class CachedKdeSliderFunctionGraphView constructor(context: Context, attributeSet: AttributeSet)
    : FunctionGraphView(context, attributeSet, 0) {


    var thumbWidth: Int = 0
    var histogramData: HistogramData? = null
    var bandwidth: Bandwidth = Bandwidth.FractionOfRange(0.02)
    var kernel: Kernel = Kernel.Guassian
    var xAxis: XAxis = XAxis.Linear
    var yAxis: YAxis = YAxis.Linear


    fun drawFunction(histogramData: HistogramData, bandwidth: Bandwidth, kernel: Kernel,
                             xAxis: XAxis, yAxis: YAxis) {

        // Pad the interval so that half a thumb width fits on each side
        val spacing = ( histogramData.max - histogramData.min ) * ( thumbWidth * 0.5 ) / ( width - thumbWidth )

        val intervalBegin: Double = histogramData.min - spacing
        val intervalEnd: Double = histogramData.max + spacing

        val functionGraphConfiguration = FunctionGraphConfiguration(
            histogramData,
            intervalBegin = intervalBegin,
            intervalEnd = intervalEnd,
            xAxis = xAxis,
            yAxis = yAxis,
            kernel = kernel,
            bandwidth = bandwidth,
            windowSize = CGSize(width = width, height = height)
        )
        setFunctionConfiguration(functionGraphConfiguration)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)
        // Redraws with the stored settings only after setValues or reconfigure has stored a
        // histogram.
        histogramData?.let { histogramData ->
            drawFunction(histogramData, bandwidth, kernel, xAxis, yAxis)
        }
    }

    fun reconfigure(min: Double, max: Double, yAxisOption: AxisDistributionOption?) {

        val( xMin, xMax ) =
            when ( yAxisOption ) {
                AxisDistributionOption.LINEAR, null -> Pair( min, max )
                AxisDistributionOption.LOGARITHMIC -> {

                    // Position of a value on a log scale running from min to max
                    val scale = max / min
                    // Values below 1e-9 are clamped before dividing by min. For min 1 and max 100,
                    // toLogRange(1) = 0 and toLogRange(100) = ln 100 / ln 100 = 1.
                    fun toLogRange( value: Double) = ln( ( if ( value < 1e-9 ) 1e-9 else value ) / min ) / ln( scale )

                    Pair( toLogRange(min), toLogRange(max) )
                }
            }

        histogramData?.let { histogramData ->
            if (histogramData.min != xMin || histogramData.max != xMax) {
                val histogram = histogramData.clone(min = xMin, max = xMax)
                // Needs the qualified this because the lambda parameter shadows the property.
                this@CachedKdeSliderFunctionGraphView.histogramData = histogram
                drawFunction(histogram, bandwidth, kernel, xAxis, yAxis)
            }
        }
    }

    fun setValues(data: HistogramData,
                  thumbWidth: Int,
                  bandwidth: Bandwidth, kernel: Kernel,
                  xAxis: XAxis, yAxis: YAxis) {
        this.thumbWidth = thumbWidth
        this.bandwidth = bandwidth
        this.kernel = kernel
        this.xAxis = xAxis
        this.yAxis = yAxis

        // The settings above are always stored, but a redraw happens here only for different data.
        // If only bandwidth, kernel or the axes change, they take effect on the next draw.
        if( data != this.histogramData) {
            this.histogramData = data
            if (this@CachedKdeSliderFunctionGraphView.width > 0 && this@CachedKdeSliderFunctionGraphView.height > 0) {
                drawFunction(data, bandwidth, kernel, xAxis, yAxis)
            }
        }
    }
}
