/*
 * Request body for the homes trip summary banner, keyed only by the itinerary ID.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName

data class AirXSellHomesBannerRequest(
    @SerializedName("itineraryId") val itineraryId: String
)
