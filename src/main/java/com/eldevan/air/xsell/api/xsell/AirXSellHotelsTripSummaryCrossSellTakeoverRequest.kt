/*
 * Gson request body carrying only the itinerary ID, under key itineraryId.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName

data class AirXSellHotelsTripSummaryCrossSellTakeoverRequest(
    @SerializedName("itineraryId")
    val itineraryId: String,
)
