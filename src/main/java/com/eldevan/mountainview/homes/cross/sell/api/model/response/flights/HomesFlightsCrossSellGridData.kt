package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson

data class HomesFlightsCrossSellGridData(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("link")
    val link: HomesFlightsCrossSellGridLink,
    @SerializedName("listings")
    val listings: List<HomesFlightsCrossSellGridItem>,
    @SerializedName("trackingProperties")
    val trackingProperties: WrappedJson<JsonObject>?,
)
