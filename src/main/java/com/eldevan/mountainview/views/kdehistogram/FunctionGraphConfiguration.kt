/*
 * Immutable bundle of everything one drawing of the function graph needs: the histogram, the
 * padded x interval, the axis scalings, the kernel, the bandwidth and the window's pixel size.
 */
package com.eldevan.mountainview.views.kdehistogram

import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.CGSize
import com.eldevan.mountainview.views.kdehistogram.model.HistogramData
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis

/**
 * As a data class, configurations built from equal inputs compare equal.
 */
data class FunctionGraphConfiguration(val histogramData: HistogramData, val intervalBegin: Double, val intervalEnd: Double,
                                 val xAxis: XAxis, val yAxis: YAxis, val kernel: Kernel,
                                 val bandwidth: Bandwidth, val windowSize: CGSize
)
