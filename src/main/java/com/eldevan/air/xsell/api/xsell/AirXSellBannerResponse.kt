/*
 * Response of the carrot cash banner call. Only smallCTABanner is typed non-null; the takeover,
 * tracking properties and hotel offer may be absent, and the tracking properties stay as raw JSON.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

data class AirXSellBannerResponse(
    @SerializedName("smallCTABanner") val smallCTABanner: ContentModelData.Component.SmallCTABanner,
    @SerializedName("smallTakeover") val smallTakeover: ContentModelData.Component.SmallTakeover?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("hotelOffer") val hotelOffer: AirXSellHotelOffer?
)
