/*
 * Describes the grid's call-to-action link as parsed from JSON; its four fields are copied one to
 * one into FlightsCrossSellLink.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class HomesFlightsCrossSellGridLink(
    @SerializedName("label")
    val label: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("funnel")
    val funnel: JsonElement?,
)
