/*
 * Top-level autocomplete reply: the list of result categories read from the categories field.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("categories")
    val categories: List<CategorizedResponse>
)
