/*
 * Wraps the itinerary that Gson reads from the JSON "itinerary" key of a seat selection response.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

data class SelectedSeatsResponse(
    @SerializedName("itinerary")
    val itinerary: Itinerary
)
