/*
 * Gson model pairing the flight results with their display copy and optional tracking data, which
 * stays raw, unparsed JSON.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ApiAlternativeFlightsOfferResponse(
    @SerializedName("flights")
    val flights: ApiSimilarFlightsShopResponse,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("copy")
    val copy: ApiAlternativeFlightsCopy,
)
