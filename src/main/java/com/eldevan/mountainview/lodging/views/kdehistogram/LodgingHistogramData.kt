/*
 * Holds a histogram's range, total count and per-value counts. The nested Builder folds chart
 * buckets into one, and clone keeps the data while replacing the range.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartBucket
import com.eldevan.mountainview.views.kdehistogram.model.HistogramData

data class LodgingHistogramData(
    override val min: Double,
    override val max: Double,
    override val count: Int,
    override val dataGroups: Map<Double, Int>
) : HistogramData {

    /**
     * Only min and max change; count and dataGroups carry over unchanged.
     */
    override fun clone(min: Double, max: Double): HistogramData {
        return LodgingHistogramData(
            min = min,
            max = max,
            count = count,
            dataGroups = dataGroups
        )
    }

    class Builder {

        var buckets: List<ChartBucket>? = null

        /**
         * Both must be set whenever buckets is, because build dereferences them with !! and throws
         * otherwise.
         */
        var min: Double? = null
        var max: Double? = null

        // Falls back to the empty histogram when no buckets were set
        fun build(): LodgingHistogramData {
            // Buckets (1.0, 2) and (2.0, 3) give count 5 and dataGroups {1.0=2, 2.0=3}. If two
            // buckets share a value, the map keeps the later count while count still adds both.
            return buckets?.let {
                LodgingHistogramData(
                    min = min!!,
                    max = max!!,
                    count = it.sumBy { bucket -> bucket.count },
                    dataGroups = it.map { bucket -> bucket.value to bucket.count }.toMap()
                )
            } ?: empty
        }
    }

    companion object {
        @JvmField
        val empty = LodgingHistogramData(
            min = 0.0,
            max = 0.0,
            count = 0,
            dataGroups = emptyMap()
        )
    }
}
