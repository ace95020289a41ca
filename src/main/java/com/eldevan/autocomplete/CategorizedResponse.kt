/*
 * One result group parsed by Gson, holding its category, display label and matching results.
 */
package com.eldevan.autocomplete

import com.google.gson.annotations.SerializedName

data class CategorizedResponse(
        @SerializedName("category") val category: Category,
        @SerializedName("label") val label: String,
        @SerializedName("results") val results: List<Result>
)
