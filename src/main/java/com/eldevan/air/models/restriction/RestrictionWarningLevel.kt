/*
 * A closed set of warning levels, so a when over them can be exhaustive.
 */
package com.eldevan.air.models.restriction

sealed class RestrictionWarningLevel {
    object Normal : RestrictionWarningLevel()
    object Warn : RestrictionWarningLevel()
    /**
     * The only level that carries data: its link string.
     */
    data class RichWarning(val link: String) : RestrictionWarningLevel()
    object Unknown : RestrictionWarningLevel()
}
