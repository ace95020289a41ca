/*
 * Gson request body that submits passengers for a trip fare under a fare lock offer.
 */
package com.eldevan.air.pricefreeze.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers

/**
 * bookingToken defaults to null, so callers may leave it out when building the request.
 */
data class SubmitPassengersRequest(
    @SerializedName("tripId") val tripId: String,
    @SerializedName("fareId") val fareId: String,
    @SerializedName("passengers") val passengers: AppPassengers,
    @SerializedName("fareLockOfferId") val fareLockOfferId: String,
    @SerializedName("bookingToken") val bookingToken: String? = null
)
