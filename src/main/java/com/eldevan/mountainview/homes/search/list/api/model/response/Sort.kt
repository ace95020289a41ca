/*
 * Describes a sort control by its choices, default value and presentation, with a checkNulls that
 * validates them from the top down.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable

data class Sort(
    @SerializedName("choices") val choices: List<Content.Choice>,
    @SerializedName("default") val default: String,
    @SerializedName("presentation") val presentation: Content.Presentation
) : NullCheckable {
    override fun checkNulls() {
        requireNotNull(choices)
        // Each choice is checked for null and then checks its own fields; an empty list passes.
        for (choice in choices) {
            requireNotNull(choice)
            choice.checkNulls()
        }
        requireNotNull(default)
        requireNotNull(presentation)
    }
}
