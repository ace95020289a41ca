/*
 * Gson request body for a cancellation: a required itinerary id plus a nullable paypalEmail and a
 * nullable opaqueParameters string.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.annotations.SerializedName

data class CFarCancellationRequest (
    @SerializedName("itineraryId")
    val itineraryId: String,
    @SerializedName("paypalEmail")
    val paypalEmail: String?,
    @SerializedName("opaqueParameters")
    val opaqueParameters: String?
)
