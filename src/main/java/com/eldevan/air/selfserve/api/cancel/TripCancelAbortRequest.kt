/*
 * Gson request body holding three required strings, with the locator property sent under the "pnr"
 * key.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName

data class TripCancelAbortRequest(

    @SerializedName("itinerary_id")
    val itineraryId: String,

    @SerializedName("pnr")
    val locator: String,

    @SerializedName("user_id")
    val userId: String
)
