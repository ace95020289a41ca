package com.eldevan.mountainview.lodging.impossiblyfast.model

/**
 * Scale of a Y axis:
 * Linear - A range with no adjustments
 * Root - A range scaled by the given exponent
 */
sealed class YAxis {
    /**
     * Any Double is accepted here, including zero or a negative.
     */
    data class Root(val exponent: Double) : YAxis()
    object Linear : YAxis()
}
