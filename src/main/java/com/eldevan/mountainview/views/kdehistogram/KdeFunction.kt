/*
 * Turns a bandwidth setting into a width in data units and exposes Gaussian and Epanechnikov
 * kernels scaled by it, which FunctionGraphView averages over the samples; renderDensity sets how
 * many pixels each curve step spans.
 */
package com.eldevan.mountainview.views.kdehistogram

import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.HistogramData
import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sqrt

val SQRT_2PI = sqrt(2 * PI)

class KdeFunction(
    val histogramData: HistogramData,
    bandwidth: Bandwidth,
) {
    // AbsoluteValue is used as given; FractionOfRange scales the data span, e.g. min 0, max 200
    // and fraction 0.1 give 20.
    private val bandwidthVal: Double = when (bandwidth) {
        is Bandwidth.AbsoluteValue -> bandwidth.value
        is Bandwidth.FractionOfRange ->
            histogramData.run {
                (max - min) * bandwidth.fraction
            }
        is Bandwidth.RuleOfThumb -> {
            // RuleOfThumb takes the population standard deviation of the expanded samples times (4
            // / (3n))^0.2, where n is the total frequency; e.g. deviation 10 with n 100 gives 10 ×
            // 0.01333^0.2 ≈ 4.22.
            val mean = histogramData.dataGroups.entries.sumByDouble { (value, frequency) ->
                frequency * value
            } / histogramData.dataGroups.values.sum()
            val sumOfSquares = histogramData.dataGroups.entries.sumByDouble { (value, frequency) ->
                (1..frequency).sumByDouble {
                    (value - mean).pow(2)
                }
            }
            val n = histogramData.dataGroups.values.sum()
            val standardDeviation = sqrt(sumOfSquares / n)
            let {
                val frequencySum = 4.0 / 3.0 / histogramData.dataGroups.values.sum()
                let {
                    standardDeviation * frequencySum.pow(.2)
                }
            }
        }
    }

    val renderDensity: Double = 1.0

    val gaussianFunction: (Double) -> Double = { value: Double ->
        val normalizedValue = if (value == 0.0) 0.0 else value / bandwidthVal
        kotlin.math.E.pow(-normalizedValue * normalizedValue / 2) / SQRT_2PI
    }

    val epanechnikovFunction: (Double) -> Double = { value: Double ->
        val normalizedValue = value / bandwidthVal
        if (normalizedValue.absoluteValue <= 1.0) {
            .75 * (1 - normalizedValue * normalizedValue) / bandwidthVal
        } else {
            0.0
        }
    }
}
