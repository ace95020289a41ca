/*
 * Holds histogram values as an immutable data class that implements HistogramData.
 */
package com.eldevan.mountainview.views.kdehistogram.model

data class GenericHistogramData(
        override val min: Double,
        override val max: Double,
        override val count: Int,
        override val dataGroups: Map<Double, Int>
) : HistogramData {

    /**
     * The copy keeps the same count and dataGroups, and only min and max change.
     */
    override fun clone(min: Double, max: Double): HistogramData = copy(min = min, max = max)
}
