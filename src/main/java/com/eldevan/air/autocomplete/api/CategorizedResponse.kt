/*
 * Gson model of one autocomplete group, holding its category, a display label and the results
 * listed under it.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.annotations.SerializedName

data class CategorizedResponse(
        @SerializedName("category") val category: Category,
        @SerializedName("label") val label: String,
        @SerializedName("results") val results: List<Result>,
)
