/*
 * Holds the rebooking confirmation as deserialized by Gson: the itinerary, its user-facing display
 * text, and optional tracking properties kept as raw JSON.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

data class RebookingConfirmationResponse(
    @SerializedName("itinerary") val itinerary: Itinerary,
    @SerializedName("userDisplay") val userDisplay: ConfirmUserDisplay,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
