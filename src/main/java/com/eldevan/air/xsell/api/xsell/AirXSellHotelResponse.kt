/*
 * Gson reply for a hotel cross-sell: stay dates that may be absent, a list of slim lodgings, and
 * tracking properties.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppSlimLodging

data class AirXSellHotelResponse(
    @SerializedName("stayDates")
    val stayDates: StayDates?,
    @SerializedName("lodgings")
    val lodgings: List<AppSlimLodging>,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
)
