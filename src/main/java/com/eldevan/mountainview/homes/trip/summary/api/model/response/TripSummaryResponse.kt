package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the trip summary: all of the user's homes reservations.
 */
data class TripSummaryResponse(@SerializedName("reservations") val reservations: List<TripReservation>)
