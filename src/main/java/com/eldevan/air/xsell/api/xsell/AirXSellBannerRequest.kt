/*
 * Request body for the carrot cash banner call; both JSON keys match the property names.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName

data class AirXSellBannerRequest(
    @SerializedName("destinationName") val destinationName: String,
    @SerializedName("itineraryId") val itineraryId: String
)
