/*
 * Closed set of bandwidth choices: an absolute value, a fraction of range, or RuleOfThumb.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

sealed class Bandwidth {
    data class AbsoluteValue(val value: Double) : Bandwidth()
    data class FractionOfRange(val fraction: Double) : Bandwidth()
    object RuleOfThumb : Bandwidth()
}
