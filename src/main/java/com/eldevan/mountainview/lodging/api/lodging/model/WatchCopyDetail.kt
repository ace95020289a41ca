/*
 * Gson model of three texts; only watchText is declared nullable, so it may be missing.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class WatchCopyDetail(
    @SerializedName("headline")
    val headline: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("watchText")
    val watchText: String?
)
