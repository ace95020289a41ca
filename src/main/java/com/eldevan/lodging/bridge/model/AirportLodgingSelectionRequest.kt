package com.eldevan.lodging.bridge.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

/**
 * Request used to retrieve the lodging selection for an airport and stay dates
 */
data class AirportLodgingSelectionRequest(
    @SerializedName("airportCode") val airportCode: String,
    @SerializedName("stayDates") val stayDates: StayDates
)
