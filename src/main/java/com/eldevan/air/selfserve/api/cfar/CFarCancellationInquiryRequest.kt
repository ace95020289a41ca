/*
 * Gson request body carrying only the itinerary identifier, keyed itineraryId.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.annotations.SerializedName

data class CFarCancellationInquiryRequest(
    @SerializedName("itineraryId") val itineraryId: String
)
