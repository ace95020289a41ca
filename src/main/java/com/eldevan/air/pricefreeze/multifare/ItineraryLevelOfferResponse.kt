/*
 * Reply to the itinerary-level offer request.
 */
package com.eldevan.air.pricefreeze.multifare

import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.ForecastFareLock

/**
 * forecastFareLock comes back null when the JSON lacks that key.
 */
data class ItineraryLevelOfferResponse(
    @SerializedName("forecastFareLock")
    val forecastFareLock: ForecastFareLock?
)
