/*
 * Truncates a number to Int and accepts it only above zero, so 0.9 fails.
 */
package com.eldevan.mountainview.core.utils

internal class StyleHelperPositiveIntPredicate : (Number) -> Boolean {
    override fun invoke(value: Number): Boolean {
        return value.toInt() > 0
    }
}
