/*
 * Holds a value range with its samples, their count and per-value occurrence counts.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

class HistogramData(val min: Double, val max: Double, val values: List<Double>) {

    val count = values.size
    val dataGroups = values.groupingBy { it }.eachCount()

}
