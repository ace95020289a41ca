/*
 * Wraps the single-reservation response, whose JSON nests the reservation under "reservation".
 */
package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.annotations.SerializedName

data class SingleTripSummaryResponse(@SerializedName("reservation") val reservation: TripReservation)
