/*
 * Gson request body for the flight-watch cross-sell: a destination region, a departure date, a
 * return date that may be null, and guests.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import org.joda.time.LocalDate

data class HomesCrossSellForFlightWatchRequest(
    @SerializedName("destination") val destination: AirportRegion,
    @SerializedName("departureDate") val departureDate: LocalDate,
    @SerializedName("returnDate") val returnDate: LocalDate?,
    @SerializedName("guests") val guests: Guests
)
