/*
 * String-building helpers that return a builder's contents as text.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary

internal object EffectNavigateToAirlineCancelExternalSyntheticOutline0 {
    /**
     * Capacity only presizes the buffer; the result always equals text.
     */
    fun m(capacity: Int, text: String, expressionName: String): String {
        val sb = StringBuilder(capacity).append(text).toString()
        return sb
    }

    /**
     * Mutates the caller's builder by appending the id's string form and then the suffix.
     */
    fun m(sb: StringBuilder, id: Itinerary.Id, suffix: String): String {
        sb.append(id)
        sb.append(suffix)
        return sb.toString()
    }
}
