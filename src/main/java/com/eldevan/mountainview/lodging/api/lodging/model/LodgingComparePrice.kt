/*
 * Holds one comparison price entry that Gson reads from JSON.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class LodgingComparePrice(
    @SerializedName("source") val source: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("outLink") val externalLink: String?,
    @SerializedName("price") val price: Price?,
    @SerializedName("trackingProperties") val trackingProperties: JsonObject?
)
