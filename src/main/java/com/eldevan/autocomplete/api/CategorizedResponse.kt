/*
 * Gson model of one group of autocomplete results, holding its Category, its label and its list of
 * Result.
 */
package com.eldevan.autocomplete.api

import com.google.gson.annotations.SerializedName

data class CategorizedResponse(
    @SerializedName("category") val category: Category,
    @SerializedName("label") val label: String,
    @SerializedName("results") val results: List<Result>
)
