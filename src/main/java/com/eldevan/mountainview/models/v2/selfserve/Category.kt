/*
 * Gson maps a category object's displayName and tag JSON keys onto this type.
 */
package com.eldevan.mountainview.models.v2.selfserve

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("tag")
    val tag: String
)
