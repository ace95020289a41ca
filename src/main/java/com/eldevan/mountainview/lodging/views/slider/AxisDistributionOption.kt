package com.eldevan.mountainview.lodging.views.slider

import com.eldevan.mountainview.lodging.views.kdehistogram.HistogramData

import kotlin.math.ln
import kotlin.math.pow

/**
 * Help to change axis distribution on the range slider.
 *
 * Functions are:
 *  - [offsetToValueConverter] method calculates value that corresponds to given [currentOffset] in current axis
 *  transformation. It converts X position of the displayed value to a real value based on the defined functions
 *  between [AbstractSliderView.minValue] and [AbstractSliderView.maxValue].
 *  ### Arguments
 *  * `minValue`: The minimum value of the selection.
 *  * `maxValue`: The maximum value of the selection.
 *  * `currentOffset`: The current offset of the X axis ratio.
 *  ### Return
 *  * The real value corresponding to [currentOffset].
 *  - [valueOffsetRatioCalculator]: Calculates the ratio matching the real [value] between [AbstractSliderView.minValue]
 *  and [AbstractSliderView.maxValue] limits.
 *  * `minValue`: The minimum value of the selection.
 *  * `maxValue`: The maximum value of the selection.
 *  * `value`: The real value matching a position on the displayed distribution.
 *  ### Return
 *  * The ratio of the value matching the X offset relative to the whole displayed graph width.
 */
enum class AxisDistributionOption(
        val offsetToValueConverter: (minValue: Long, maxValue: Long, currentOffset: Double) -> Double,
        val valueOffsetRatioCalculator: (minValue: Long, maxValue: Long, value: Long) -> Double,
) {
    /**
     * For example, min 10, max 110 and offset 0.25 give 35, and value 35 gives ratio 0.25.
     */
    LINEAR(
            offsetToValueConverter = { minValue, maxValue, currentOffset ->
                minValue.plus(currentOffset.times((maxValue - minValue)))
            },
            valueOffsetRatioCalculator = { minValue, maxValue, value ->
                (value - minValue).toDouble() / (maxValue - minValue).toDouble()
            }
    ),
    /**
     * Divides by minValue, so min must be non-zero, with value and max of the same sign for ln.
     * For example, min 10, max 1000 and offset 0.5 give 100, and value 100 gives 0.5.
     */
    LOGARITHMIC(
            offsetToValueConverter = { minValue, maxValue, currentOffset ->
                minValue * ((maxValue.toDouble() / minValue.toDouble()).pow(currentOffset))
            },
            valueOffsetRatioCalculator = { minValue, maxValue, value ->
                ln(value.toDouble() / minValue.toDouble()) / ln(maxValue.toDouble() / minValue.toDouble())
            }
    );

    /**
     * Linear keeps the raw values, while logarithmic maps bounds and values into the same 0..1
     * ratio space the thumbs use.
     */
    fun getHistogramData(minValueLong: Long, maxValueLong: Long, values: List<Long>): HistogramData {
        // From the inputs, build data coherent with the distribution option.
        val minValue = minValueLong.toDouble()
        val maxValue = maxValueLong.toDouble()
        val xValues = values.map { it.toDouble() }
        return when (this) {
            LINEAR      -> {
                HistogramData(minValue, maxValue, xValues)
            }
            LOGARITHMIC -> {
                // The axis is of logarithmic distribution => the curve used is y = a * ln( k * x ).
                val logarithmicScaling = { value: Double ->
                    ln(value / minValue) / ln(maxValue / minValue)
                }
                // After scaling, min is always 0 and max is 1, so the KDE bandwidth equals the
                // coefficient itself.
                HistogramData(
                        logarithmicScaling(minValue),
                        logarithmicScaling(maxValue),
                        xValues.map(logarithmicScaling),
                )
            }
        }
    }
}
