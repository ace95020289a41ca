/*
 * Gson response model holding the itinerary slices and the user display data that come back
 * together.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices

data class RebookingEntryResponse(

    @SerializedName("slices") val slices: List<ItinerarySlices.Slice>,
    @SerializedName("userDisplay") val userDisplay: UserDisplay,
)
