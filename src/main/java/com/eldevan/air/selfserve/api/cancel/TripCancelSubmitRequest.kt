/*
 * Gson request body with the same three identifiers as the abort request plus an email and a
 * cfar_type string, all non-null.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName

data class TripCancelSubmitRequest(

    @SerializedName("itinerary_id")
    val itineraryId: String,

    @SerializedName("pnr")
    val locator: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("cfar_type")
    val cfarType: String

)
