/*
 * Request body that names the itinerary to check by its ID alone.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeEligibilityRequest(
    @SerializedName("itineraryId")
    val itineraryId: String,
)
