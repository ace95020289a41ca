/*
 * Gson model of a screen title plus a header title and subtitle, all non-null strings by type.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class ScreenHeaders(
    @SerializedName(value = "screenTitle")
    val screenTitle: String,
    @SerializedName(value = "headerTitle")
    val headerTitle: String,
    @SerializedName(value = "headerSubtitle")
    val headerSubtitle: String,
)
