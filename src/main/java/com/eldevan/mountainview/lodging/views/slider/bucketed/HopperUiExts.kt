/*
 * Translates the lodging model's bandwidth, kernel and axis settings into the matching histogram
 * view types, one case at a time, so the slider can hand its configuration to the graph; every
 * mapping is an exhaustive when expression, so a new source case stops compilation until it is
 * mapped here, and the JvmName lets Java callers reach these functions as HopperUiExts.
 */
@file:JvmName("HopperUiExts")

package com.eldevan.mountainview.lodging.views.slider.bucketed

import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis

/**
 * The absolute value and the fraction pass across unchanged; RuleOfThumb has no payload, so the
 * target object is returned.
 */
fun getHopperuiBandwidth(bandwidth: com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth): Bandwidth = when (bandwidth) {
    is com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth.AbsoluteValue -> Bandwidth.AbsoluteValue(bandwidth.value)
    is com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth.FractionOfRange -> Bandwidth.FractionOfRange(bandwidth.fraction)
    is com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth.RuleOfThumb -> Bandwidth.RuleOfThumb
}

fun getHopperuiKernel(kernel: com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel): Kernel = when (kernel) {
    com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel.Guassian -> Kernel.Guassian
    com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel.Epanechnikov -> Kernel.Epanechnikov
    com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel.Unknown -> Kernel.Unknown
}

/**
 * Logarithmic keeps its maxAmplitude; Linear maps to the target object.
 */
fun getHopperuiXAxis(xAxis: com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis): XAxis =
    when (xAxis) {
        com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis.Linear -> XAxis.Linear
        is com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis.Logarithmic -> XAxis.Logarithmic(
            xAxis.maxAmplitude
        )
    }

/**
 * Root passes its exponent through unchanged; Linear maps to the target object.
 */
fun getHopperuiYAxis(yAxis: com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis): YAxis =
    when (yAxis) {
        com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis.Linear -> YAxis.Linear
        is com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis.Root -> YAxis.Root(
            yAxis.exponent
        )
    }
