/*
 * Gson response to a passenger submission, with total trip pricing and per-passenger pricing.
 */
package com.eldevan.air.pricefreeze.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.PassengerPricing
import com.eldevan.air.pricefreeze.TripPricingAndOffer

/**
 * The JSON key clientToken is read into the property named bookingToken.
 */
data class SubmitPassengersResult(
    @SerializedName("clientToken") val bookingToken: String,
    @SerializedName("totalPricing") val totalPricing: TripPricingAndOffer,
    @SerializedName("passengersPricing") val passengersPricing: List<PassengerPricing>
)
