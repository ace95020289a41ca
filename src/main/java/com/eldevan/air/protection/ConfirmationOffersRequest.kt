/*
 * Gson request body carrying the itinerary id for confirmation offers.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class ConfirmationOffersRequest(
    @SerializedName("itineraryId")
    val itineraryId: String
)
