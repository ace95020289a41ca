/*
 * Gson request body pairing an itinerary id, sent as originalItineraryId, with the
 * missed-connection flight.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class RebookingEntryRequest(

    @SerializedName("originalItineraryId") val itineraryId: String,
    @SerializedName("flight") val flight: AppMissedConnectionFlight,
)
