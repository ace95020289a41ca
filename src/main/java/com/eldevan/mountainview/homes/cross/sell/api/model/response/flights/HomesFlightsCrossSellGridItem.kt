package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson

/**
 * Price, fullPrice and discount stay as payload strings with no numeric parsing, and funnel stays
 * raw JSON of any shape.
 */
data class HomesFlightsCrossSellGridItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("fullPrice")
    val fullPrice: String?,
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("funnel")
    val funnel: JsonElement?,
    @SerializedName("trackingProperties")
    val trackingProperties: WrappedJson<JsonObject>?,
)
