/*
 * Gson model for an alert holding title, subtitle, primaryCTA and secondaryCTA strings from
 * same-named JSON keys.
 */
package com.eldevan.air.api.validate

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("primaryCTA")
    val primaryCTA: String,
    @SerializedName("secondaryCTA")
    val secondaryCTA: String
)
