/*
 * Gson-mapped suggestion text: a title, a subtitle, two call-to-action labels and nullable raw
 * tracking JSON.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Property primaryButtonText is filled from the JSON key primaryCtaText, so the property can be
 * renamed freely, while editing the annotation string changes which key is read.
 */
data class Suggestion(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("primaryCtaText") val primaryButtonText: String,
    @SerializedName("secondaryCtaText") val secondaryCtaText: String,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
