/*
 * Gson model of a shop itinerary, reading its ordered slices from the JSON "slices" array.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeShopItinerary(
    @SerializedName("slices") val slices: List<ExchangeSlice>
)
