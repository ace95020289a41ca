/*
 * Wraps a single Itinerary, read from the JSON key itinerary.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class PriceBookResult(
    @SerializedName("itinerary")
    val itinerary: Itinerary
)
