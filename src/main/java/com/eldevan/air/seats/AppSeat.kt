/*
 * Holds one passenger's seat for a route between origin and destination. It is read from JSON
 * through Gson and passed between Android components as a Parcelable.
 */
package com.eldevan.air.seats

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Gson maps fields by their SerializedName keys, and Parcelize writes the nullable tracking JSON
 * through JsonElementParceler.
 */
@Parcelize
data class AppSeat(
    @SerializedName("passengerId") val passengerId: String,
    @SerializedName("outgoing") val outgoing: Boolean,
    @SerializedName("seatId") val seatId: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @TypeParceler<JsonElement?, JsonElementParceler>
    @SerializedName("tracking") val trackingProperties: JsonElement?,
): Parcelable
