/*
 * Models a visibility threshold that applies either immediately or together with a duration in
 * milliseconds.
 */
package com.eldevan.mountainview.utils

sealed class VisibilityThreshold(
    open val threshold: Float
) {
    data class Immediate(override val threshold: Float) : VisibilityThreshold(threshold)

    data class WithDuration(
        override val threshold: Float,
        val durationMillis: Long,
    ) : VisibilityThreshold(threshold)
}
