package com.eldevan.mountainview.lodging.views.slider.bucketed

import com.eldevan.mountainview.lodging.views.kdehistogram.LodgingHistogramData
import kotlin.math.ln
import kotlin.math.pow

interface AxisDistributionStyle {
    /**
     * Unknown has no ref, so callers fall back to 0.
     */
    enum class Style(val ref: AxisDistributionStyle?) {
        Gaussian(GaussianStyle), Linear(LinearStyle), Unknown(null);
    }

    fun valueOffsetRatioCalculator(min: Long, max: Long, value: Long): Double
    fun offsetToValueConverter(min: Long, max: Long, offset:Double): Double
    fun getHistogramData(values: List<ChartBucket>, min: Long, max: Long): LodgingHistogramData

    object LinearStyle : AxisDistributionStyle {
        override fun valueOffsetRatioCalculator(min: Long, max: Long, value: Long): Double {
            // Bounds 100..300, value 150: 50 / 200 = 0.25. Equal bounds divide by zero in Double,
            // giving NaN or Infinity.
            return (value - min).toDouble() / (max - min)
        }

        override fun offsetToValueConverter(min: Long, max: Long, offset: Double): Double {
            // Offset 0.25 over 100..300 gives 150.
            return offset * (max - min) + min
        }

        override fun getHistogramData(values: List<ChartBucket>, min: Long, max: Long): LodgingHistogramData {
            return LodgingHistogramData.Builder().apply {
                this.min = min.toDouble()
                this.max = max.toDouble()
                buckets = values
            }.build()
        }
    }

    object GaussianStyle : AxisDistributionStyle {

        // value should be in range [min, max] while exp is in range [0,1]
        // this takes a value to the adjusted exponential offset
        override fun valueOffsetRatioCalculator(min: Long, max: Long, value: Long): Double {
            val offset = value.toDouble()
            // 1e-9 keeps the divisor non-zero when min is 0; value 0 then gives ln(0), negative
            // infinity.
            val x = if (min != 0L) 1e-9 + min else 1e-9

            // Logarithmic ratio, 0 at min and 1 at max: bounds 100..10000, value 1000 gives ln 10
            // / ln 100 = 0.5.
            return ln(offset / x) / ln(max / x)
        }

        // takes the exponential offset and converts it back to a value
        // value should be in range [min, max] while exp is in range [0,1]
        override fun offsetToValueConverter(min: Long, max: Long, offset: Double): Double {
            val x = if (min == 0L) min.toDouble() else min.toDouble()
            // With min 0, 1e-9 stands in for min, as in valueOffsetRatioCalculator.
            return if (min == 0L) {
                1e-9 * (max / 1e-9).pow(offset)
            } else {
                // Bounds 100..10000, offset 0.5: 100 * 100^0.5 = 1000.
                x * (max / (1e-9 + x)).pow(offset)
            }
        }

        override fun getHistogramData(values: List<ChartBucket>, min: Long, max: Long): LodgingHistogramData {
            return LodgingHistogramData.Builder().apply {
                this.min = min.toDouble()
                this.max = max.toDouble()
                // Buckets are copied one by one; LinearStyle passes the list as given.
                buckets = values.map { ChartBucket(it.count, it.value) }
            }.build()
        }
    }
}
