/*
 * Models the sort options for results as a list of choices, a default value and a presentation,
 * checked for missing fields after parsing.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable

data class Sort (

    @SerializedName("choices")
    val choices: List<Content.Choice>,

    @SerializedName("default")
    val default: String,

    @SerializedName("presentation")
    val presentation: Content.Presentation

): NullCheckable {
    /**
     * Checks run in field order and stop at the first null with IllegalArgumentException.
     */
    override fun checkNulls() {
        requireNotNull(choices)
        // Each choice is checked for null itself and then runs its own checkNulls, so one bad
        // entry fails the whole Sort.
        for (choices_nullable in choices) {
            requireNotNull(choices_nullable)
            choices_nullable.checkNulls()
        }
        requireNotNull(default)
        requireNotNull(presentation)
    }
}
