/*
 * Gson-mapped search refinement that pairs a selection payload with an optional sort string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.api.NullCheckable

data class Refinement(
    @SerializedName("selection")
    val selection: Experimental<out JsonElement>?,

    @SerializedName("sort")
    val sort: String?
) : NullCheckable {

    override fun checkNulls() {
        // Only selection is checked: requireNotNull throws IllegalArgumentException when it is
        // null, while a null sort passes.
        requireNotNull(selection)
    }
}
