package com.eldevan.mountainview.utils.firebase

/**
 * Reads an amount from an event context value: numbers as they are, numeric strings parsed.
 * Anything else, a missing key included, counts as 0.
 */
fun parseAmount(value: Any?): Double = when (value) {
    is Number -> value.toDouble()
    is String -> value.toDoubleOrNull() ?: 0.0
    else -> 0.0
}
