/*
 * Gson reads the JSON categories array into a list of Category values.
 */
package com.eldevan.mountainview.models.v2.selfserve

import com.google.gson.annotations.SerializedName

data class CategoryResponse (
    @SerializedName("categories")
    val categories: List<Category>
)
