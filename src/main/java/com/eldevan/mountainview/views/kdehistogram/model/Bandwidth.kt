/*
 * Bandwidth is one of three cases, and only RuleOfThumb carries no Double parameter.
 */
package com.eldevan.mountainview.views.kdehistogram.model

sealed class Bandwidth {
    data class FractionOfRange(val fraction: Double) : Bandwidth()
    data class AbsoluteValue(val value: Double) : Bandwidth()
    object RuleOfThumb : Bandwidth()
}
