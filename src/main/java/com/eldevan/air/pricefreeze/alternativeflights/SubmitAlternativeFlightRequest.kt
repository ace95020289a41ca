/*
 * Gson request body that links a fare and a trip to a price freeze by their string ids.
 */
package com.eldevan.air.pricefreeze.alternativeflights

import com.google.gson.annotations.SerializedName

data class SubmitAlternativeFlightRequest(
    @SerializedName("fareId") val fareId: String,
    @SerializedName("tripId") val tripId: String,
    @SerializedName("priceFreezeId") val priceFreezeId: String,
)
