/*
 * Holds a price range and the chosen value within it.
 */
package com.eldevan.mountainview.lodging.filter.budget

data class PricePerNightSelection(val minValue: Double, val maxValue: Double, val value: Double) {
    /**
     * Inverse of the slider mapping, truncated to Int: for the range 0..500, the value 300 gives
     * 60 and 299.9 gives 59.
     */
    val progress get() = ((value - minValue) * 100 / (maxValue - minValue)).toInt()
}
