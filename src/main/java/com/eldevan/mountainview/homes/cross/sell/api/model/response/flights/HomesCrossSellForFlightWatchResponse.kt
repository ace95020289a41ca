/*
 * Gson response model keeping the "link" field as an unparsed, nullable JsonObject.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class HomesCrossSellForFlightWatchResponse(
    @SerializedName("link") val link: JsonObject?
)
