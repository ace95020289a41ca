/*
 * Top-level autocomplete reply, which is a list of categorized result groups.
 */
package com.eldevan.autocomplete

import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("categories") val categories: List<CategorizedResponse>
)
