/*
 * Request body for an itinerary-level offer on one fare of a trip, sent with Gson key names. It
 * carries the user, the fare's dealness and purchase recommendation, and the shopping passengers.
 */
package com.eldevan.air.pricefreeze.multifare

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.Dealness
import com.eldevan.air.api.PurchaseRecommendation

/**
 * If the caller passes no supportedVariables, the field is set to an empty list and is sent as []
 * rather than left out.
 */
data class ItineraryLevelOfferRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("fareId")
    val fareId: String,
    @SerializedName("tripId")
    val tripId: String,
    @SerializedName("dealness")
    val dealness: Dealness,
    @SerializedName("recommendation")
    val recommendation: PurchaseRecommendation,
    @SerializedName("shopPassengers")
    val shopPassengers: AppPassengers,
    @SerializedName("supportedVariables")
    val supportedVariables: List<String> = listOf()
)
