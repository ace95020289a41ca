/*
 * Builds histogram input for the chosen axis mode. LINEAR keeps the raw bounds and counts each
 * distinct value. LOGARITHMIC passes the bounds and every value through the same log-ratio formula
 * as LOGARITHMIC.valueOffsetRatioCalculator, so the histogram spans 0..1 in track-ratio space.
 */
package com.eldevan.mountainview.views.slider

import com.eldevan.mountainview.views.kdehistogram.model.GenericHistogramData
import kotlin.math.ln
import kotlin.ranges.coerceAtLeast

fun AxisDistributionOption.getHistogramData(minValue: Long, maxValue: Long, valuesDataSet: List<Number>): GenericHistogramData {
    val values = valuesDataSet.map { it.toDouble() }
    // Minimum is kept above zero so the logarithmic scale stays defined
    val minValueDouble = minValue.toDouble().coerceAtLeast(1e-9)
    val maxValueDouble = maxValue.toDouble()
    return when (this) {
        // This branch uses the unclamped minValue, so a min of 0 stays 0. Counts are kept per
        // exact double, so only identical values share an entry.
        AxisDistributionOption.LINEAR ->
            GenericHistogramData(
                minValue.toDouble(),
                maxValueDouble,
                values.size,
                values.groupingBy { it }.eachCount()
            )
        // With min 1 and max 100, the bounds map to 0 and 1, and a value of 10 maps to 0.5.
        AxisDistributionOption.LOGARITHMIC -> {
            val scaleCalculationFunction = { valueAsNumber: Number ->
                ln(valueAsNumber.toDouble().coerceAtLeast(1e-9) / minValueDouble) / ln( maxValueDouble / minValueDouble)
            }
            GenericHistogramData(
                scaleCalculationFunction(minValueDouble),
                scaleCalculationFunction(maxValueDouble),
                values.size,
                values.map { scaleCalculationFunction(it) }.groupingBy { it }.eachCount()
            )
        }
    }
}
