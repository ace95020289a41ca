/*
 * Sealed result, so a when over it needs no else branch.
 */
package com.eldevan.tracking.attribution

/** Result type for [AttributionProvider]. */
sealed class AttributionResult {

    data class Available(val details: AttributionDetails) : AttributionResult()
    /**
     * Single shared instance for the no-details case.
     */
    data object Unavailable : AttributionResult()

}
