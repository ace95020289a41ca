/*
 * Estimates density at a point by weighting each grouped data point's Gaussian kernel of its
 * distance from x by its occurrence count and summing the results.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

import kotlin.math.E
import kotlin.math.pow

internal class KdeFunction(
        private val histogramData: HistogramData,
        private val bandwidthCoefficient: Double
) {

    /**
     * Bandwidth is a fraction of the data range: coefficient 0.1 with min 0 and max 50 gives 5.
     */
    private val bandwidth = bandwidthCoefficient * (histogramData.max - histogramData.min)

    /**
     * Gaussian kernel function
     */
    val kernelFunction = { u: Double ->
        val scaledU = if (u == 0.0) 0.0 else u / bandwidth
        val kernelDensity = E.pow(scaledU * scaledU / -2) / SQRT_2PI
        kernelDensity
    }

    fun calculate(x: Double): Double {
        var kde = 0.0

        histogramData.dataGroups.forEach { (dataPoint, numberOfOccurrences) ->
            kde += numberOfOccurrences * kernelFunction(x - dataPoint)
        }

        return kde
    }
}
