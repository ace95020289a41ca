/*
 * Pairs a toggle's default value with an optional callback, and equality covers both fields. For a
 * lambda, equal callbacks usually means the same instance.
 */
package com.eldevan.air.search.flights.filter

class ToggleValue(
    val onToggle: (() -> Unit)?,
    val defaultValue: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleValue) return false
        if (defaultValue != other.defaultValue) return false
        if (onToggle != other.onToggle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = defaultValue.hashCode()
        // A null callback hashes to 0 through Kotlin's nullable hashCode, so a missing callback
        // needs no special case.
        result = 31 * result + onToggle.hashCode()
        return result
    }

    override fun toString(): String = "ToggleValue(defaultValue=$defaultValue, onToggle=$onToggle)"

}
