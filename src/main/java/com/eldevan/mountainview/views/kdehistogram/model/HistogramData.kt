/*
 * Declares min and max, a count, and a map from Double keys to Int values, plus clone for new
 * bounds.
 */
package com.eldevan.mountainview.views.kdehistogram.model

interface HistogramData {
    val min: Double
    val max: Double
    val count: Int
    val dataGroups: Map<Double, Int>

    fun clone(min: Double, max: Double): HistogramData
}
