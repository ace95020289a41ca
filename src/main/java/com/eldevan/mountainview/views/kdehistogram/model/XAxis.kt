package com.eldevan.mountainview.views.kdehistogram.model

/**
 * Configures function that converts input data into location on x-axis.
 */
sealed class XAxis {
    object Linear : XAxis()
    /**
     * Data class, so instances with equal maxAmplitude compare equal; no range check here.
     */
    data class Logarithmic(val maxAmplitude: Double) : XAxis()
}
