package com.eldevan.mountainview.views.kdehistogram.model

/**
 * Configures function applied to estimated density to obtain y-value.
 */
sealed class YAxis {
    object Linear : YAxis()
    /**
     * Data class, so two Root values with the same exponent are equal.
     */
    data class Root(val exponent: Double) : YAxis()
}
