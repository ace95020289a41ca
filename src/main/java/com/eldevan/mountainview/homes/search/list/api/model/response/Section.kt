/*
 * Describes one section by id and label, with optional experimental content.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.api.NullCheckable

data class Section(
    @SerializedName("content") val content: Experimental<Content?>?,
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("description") val description: String?
) : NullCheckable {
    override fun checkNulls() {
        // Gson may leave these non-null properties null when a key is missing; content and
        // description are left unchecked.
        requireNotNull(id)
        requireNotNull(label)
    }
}
