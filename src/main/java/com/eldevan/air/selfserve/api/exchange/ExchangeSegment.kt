/*
 * Holds one flight leg as Gson maps it from JSON; the Kotlin names departure, arrival and carrier
 * differ from their JSON keys.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeSegment(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("flightNumber")
    val flightNumber: String,
    @SerializedName("departureTime")
    val departure: String,
    @SerializedName("arrivalTime")
    val arrival: String,
    @SerializedName("marketingCarrier")
    val carrier: String
)
