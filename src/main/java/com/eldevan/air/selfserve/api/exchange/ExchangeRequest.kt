/*
 * Bundles a booking locator, user id, trip grouping and itinerary id for an exchange, and the
 * locator is serialized under the JSON key pnr.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.TripGrouping

data class ExchangeRequest(
    @SerializedName("pnr")
    val locator: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("grouping")
    val grouping: TripGrouping,
    @SerializedName("itineraryId")
    val itineraryId: String
)
