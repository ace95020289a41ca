/*
 * One categorized block of an autocomplete response, mapped by Gson: a Category, a label string
 * and its list of Result entries.
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.response

import com.google.gson.annotations.SerializedName

data class CategorizedResponse(@SerializedName("category") val category: Category,
                               @SerializedName("label") val label: String,
                               @SerializedName("results") val results: List<Result>)
