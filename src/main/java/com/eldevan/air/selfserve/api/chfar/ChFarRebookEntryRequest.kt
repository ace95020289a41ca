package com.eldevan.air.selfserve.api.chfar

import com.google.gson.annotations.SerializedName

/**
 * Request to enter the rebooking flow.
 *
 * @property originalItineraryId Id of the original itinerary.
 */
data class ChFarRebookEntryRequest(
    @SerializedName("originalItineraryId")
    val originalItineraryId: String,
)
