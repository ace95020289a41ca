package com.eldevan.mountainview.lodging.impossiblyfast.model

/**
 * Scale of an X axis:
 * Linear - a domain with no adjustments
 * Logarithmic - a domain with a configurable max amplitude
 */
sealed class XAxis {
    object Linear : XAxis()
    /**
     * Any Double is accepted here, including zero or a negative.
     */
    data class Logarithmic(val maxAmplitude: Double) : XAxis()
}
