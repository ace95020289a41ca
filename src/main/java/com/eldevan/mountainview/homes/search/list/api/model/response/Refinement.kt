/*
 * Pairs an experimental selection payload with an optional sort value.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.api.NullCheckable

data class Refinement(
    @SerializedName("selection") val selection: Experimental<JsonElement?>?,
    @SerializedName("sort") val sort: String?
) : NullCheckable {
    override fun checkNulls() {
        // Only the outer wrapper is checked; the wrapped JsonElement and sort may still be null.
        requireNotNull(selection)
    }
}
