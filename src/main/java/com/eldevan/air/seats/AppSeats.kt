/*
 * Holds a booking's selected and refunded seats, a flag for post-booking seat availability, and
 * optional tracking data, all parcelable.
 */
package com.eldevan.air.seats

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class AppSeats(
    @SerializedName("selected") val selected: List<AppSeat>,
    @SerializedName("refunded") val refunded: List<AppSeat>,
    @SerializedName("seatsPostBookingAvailable") val seatsPostBookingAvailable: Boolean,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?,
) : Parcelable
